/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package net.alvovel.inline.exceptions;

public class InlineException extends Exception {
    public InlineException(final Exception cause) {
        super(cause);
    }
}
