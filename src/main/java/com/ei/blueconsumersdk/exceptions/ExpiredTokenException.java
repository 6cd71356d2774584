package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception, so callers must catch it or declare it. It carries only a message and no
 * cause.
 */
public class ExpiredTokenException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public ExpiredTokenException(String message) {
        super(message);
    }
}
