package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception with a message only.
 */
public class NonexistentSaltException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public NonexistentSaltException(String message) {
        super(message);
    }
}
