package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception with a message only. No cause is chained.
 */
public class NonexistentKeyPairException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public NonexistentKeyPairException(String message) {
        super(message);
    }
}
