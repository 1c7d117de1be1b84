/*
 * Checks that a clause from InlineExceptions.doThrow throws its supplied exception on should(true)
 * or unless(false) and stays quiet otherwise, that the supplier runs only when a throw happens and
 * then yields one reused instance, that a null supplier is rejected at once, and that
 * InlineException keeps its cause.
 */
package net.alvovel.inline.exceptions;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class InlineExceptionsTest {

    @Test
    public void shouldThrowsWhenTrueAndBuildsOnce() {
        final AtomicInteger built = new AtomicInteger();
        final var clause = InlineExceptions.doThrow(() -> new IllegalStateException("" + built.incrementAndGet()));
        clause.should(false);
        // should(false) must not call the supplier.
        assertEquals(0, built.get());
        final var first = assertThrows(IllegalStateException.class, () -> clause.should(true));
        // The second throw is the very same instance, so the supplier ran once.
        assertSame(first, assertThrows(IllegalStateException.class, () -> clause.should(true)));
        assertSame(first, assertThrows(IllegalStateException.class, () -> clause.unless(false)));
    }

    @Test
    public void unlessThrowsWhenFalse() {
        final var clause = InlineExceptions.doThrow(IllegalStateException::new);
        clause.unless(true);
        assertThrows(IllegalStateException.class, () -> clause.unless(false));
    }

    @Test
    public void nullSupplierFailsAtSetup() {
        // The failure comes from doThrow itself, before any should or unless call.
        assertThrows(NullPointerException.class, () -> InlineExceptions.doThrow(null));
    }

    @Test
    public void inlineExceptionWrapsCause() {
        final Exception cause = new Exception();
        assertSame(cause, assertThrows(InlineException.class,
                () -> InlineExceptions.doThrow(() -> new InlineException(cause)).should(true)).getCause());
    }

}
