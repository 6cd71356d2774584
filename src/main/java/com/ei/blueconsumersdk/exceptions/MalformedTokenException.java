package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception that carries only a message, with no cause.
 */
public class MalformedTokenException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public MalformedTokenException(String message) {
        super(message);
    }
}
