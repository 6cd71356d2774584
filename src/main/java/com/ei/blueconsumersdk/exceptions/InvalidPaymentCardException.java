package com.ei.blueconsumersdk.exceptions;

/**
 * Checked exception with only a message. Any underlying cause is not kept.
 */
public class InvalidPaymentCardException extends Exception {
    /**
     * Constructor
     * @param message The exception message
     */
    public InvalidPaymentCardException(String message) {
        super(message);
    }
}
