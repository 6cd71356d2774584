package com.ei.blueconsumersdk.internal.e;

/**
 * Unchecked base for SdkStateException and SdkUsageException, so one catch covers both. Its
 * constructors only pass their arguments on to RuntimeException.
 */
public class SdkRuntimeException extends RuntimeException {
    /**
     * This field is public, unlike the private one in each subclass. Changing it breaks
     * deserializing instances that were serialized with the old value.
     */
    public static final long serialVersionUID = -4086729973971783390L;

    /**
     * Constructs an instance with the specified detail message.
     *
     * @param message the detail message
     * @see RuntimeException#RuntimeException(String) RuntimeException(String)
     */
    public SdkRuntimeException(String message) {
        super(message);
    }

    /**
     * Constructs an instance with the specified detail message and
     * cause.
     *
     * @param message the detail message
     * @param cause the cause
     * @see RuntimeException#RuntimeException(String, Throwable)
     */
    public SdkRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs an instance with the specified cause and a detail
     * message of <tt>(cause==null ? null : cause.toString())</tt>.
     *
     * @param cause the cause
     *
     * @see RuntimeException#RuntimeException(Throwable)
     *
     */
    public SdkRuntimeException(Throwable cause) {
        super(cause);
    }
}
