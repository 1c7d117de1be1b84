package net.alvovel.inline.exceptions;

import java.util.function.Supplier;

import lombok.NonNull;

import net.alvovel.mon.lazy.Lazy;

/**
 * Utility for inline preconditions.
 * <p>
 *     Throws exceptions with inline preconditions.
 * </p>
 */
public class InlineExceptions {

    /**
     * Only static members are used, so instances are never needed.
     */
    private InlineExceptions() { }

    /**
     * Inline precondition.
     *
     * @param <T> The type of exception to throw.
     */
    public static class InlineClause<T extends Throwable> {

        private final Lazy<T> contingency;

        /**
         * Constructor.
         *
         * @param contingency the contingency to possibly throw
         */
        public InlineClause(final Lazy<T> contingency) {
            this.contingency = contingency;
        }

        /**
         * Throws an exception if {@code condition} is {@code true}.
         *
         * @param condition the condition to check
         * @throws T the exception
         */
        public void should(final boolean condition) throws T {
            if (condition) {
                // Lazy defers calling the supplier until a condition holds, so a passing check
                // never builds the exception; the supplier's value is computed once per clause.
                throw contingency.value();
            }
        }

        /**
         * Throws an exception unless {@code condition} is {@code true}.
         *
         * @param condition the condition to check
         * @throws T the exception
         */
        public void unless(final boolean condition) throws T {
            // Inverts the condition so both methods share one throw path and the same lazily built
            // exception.
            should(!condition);
        }

    }

    /**
     * Step 1: specify the exception to throw.
     *
     * @param source A supplier of the exception to throw
     * @param <T>    The type of exception to throw
     *
     * @return a clause to check the preconditions for throwing the exception
     */
    public static <T extends Throwable> InlineClause<T> doThrow(
            @NonNull final Supplier<T> source) {
        // @NonNull makes a null supplier fail here, at setup, not later when a condition first
        // triggers the throw.
        return new InlineClause<>(Lazy.of(source));
    }

}
