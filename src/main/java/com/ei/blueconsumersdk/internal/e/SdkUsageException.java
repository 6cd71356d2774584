package com.ei.blueconsumersdk.internal.e;

/**
 * Final, unchecked subtype of SdkRuntimeException, alongside SdkStateException.
 */
public final class SdkUsageException extends SdkRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructs an instance with the specified detail message.
     *
     * @param message the detail message
     * @see RuntimeException#RuntimeException(String) RuntimeException(String)
     */
    public SdkUsageException(String message) {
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
    public SdkUsageException(String message, Throwable cause) {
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
    public SdkUsageException(Throwable cause) {
        super(cause);
    }

}
