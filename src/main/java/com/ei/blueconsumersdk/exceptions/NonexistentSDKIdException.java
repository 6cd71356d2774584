package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception that carries only a message.
 */
public class NonexistentSDKIdException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public NonexistentSDKIdException(String message) {
        super(message);
    }
}
