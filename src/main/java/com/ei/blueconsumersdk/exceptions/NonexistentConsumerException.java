package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception that carries only a message. Callers must catch or declare it.
 */
public class NonexistentConsumerException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public NonexistentConsumerException(String message) {
        super(message);
    }
}
