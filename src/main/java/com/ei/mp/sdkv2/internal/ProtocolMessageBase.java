/*
 * Base ResponseBase that copies the status message, transaction id and status code from another
 * ResponseBase. A null source leaves the strings null and severity at Integer.MIN_VALUE. The
 * getters are final, so subclasses cannot change how these values are read.
 */
package com.ei.mp.sdkv2.internal;

public class ProtocolMessageBase implements ResponseBase {
    private String message;
    private String code;
    /**
     * Integer.MIN_VALUE is kept when no source was copied, so it cannot be confused with a real
     * copied code such as 0.
     */
    private int severity = Integer.MIN_VALUE;


    /**
     * Default constructor.
     */
    public ProtocolMessageBase() {
    }

    /**
     * Constructor.
     * @param base a ResponseBase object to get some fields from
     */
    public ProtocolMessageBase(ResponseBase base) {
        if (base == null) {
            return;
        }

        this.message = base.getStatusMessage();
        this.code = base.getTransactionId();
        this.severity = base.getStatusCode();
    }

    @Override
    public final String getTransactionId() {
        return this.code;
    }

    @Override
    public final int getStatusCode() {
        return this.severity;
    }

    @Override
    public final String getStatusMessage() {
        return this.message;
    }
}
