package net.alvovel.mon.lazy;

import java.util.function.Supplier;

/**
 * A value computed on first use.
 * <p>
 *     The supplier is called by the first {@link #value()} only; later calls hand back the same value.
 * </p>
 *
 * @param <T> The type of the value.
 */
public class Lazy<T> {

    private Supplier<T> source;

    private T value;

    private Lazy(final Supplier<T> source) {
        this.source = source;
    }

    /**
     * Defers {@code source} until the value is first needed.
     *
     * @param source A supplier of the value
     * @param <T>    The type of the value
     *
     * @return a lazy value
     */
    public static <T> Lazy<T> of(final Supplier<T> source) {
        return new Lazy<>(source);
    }

    /**
     * Gets the value, computing it on the first call.
     *
     * @return the value
     */
    public T value() {
        if (source != null) {
            value = source.get();
            // Clearing the supplier marks the value as computed, so a null result is cached too;
            // if get() throws, this is skipped and the next call retries.
            source = null;
        }
        return value;
    }

}
