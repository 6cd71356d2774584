/*
 * Holds a SubmitResponse copied from another one, with the status fields handled by
 * ProtocolMessageBase. A null source leaves both strings null and fontSize at Integer.MIN_VALUE,
 * and each getter returns its field as stored.
 */
package com.ei.mp.sdkv2.internal;

final public class ToolbarConfig extends ProtocolMessageBase implements SubmitResponse {
    private String backgroundColor;
    private String textColor;

    private int fontSize = Integer.MIN_VALUE;

    /**
     * Default constructor.
     */
    public ToolbarConfig() {
    }

    /**
     * Copy constructor.
     *  @param source SubmitResponse object to extract fields from
     */
    public ToolbarConfig(SubmitResponse source) {
        super(source);

        if (source == null) {
            return;
        }

        // The field names differ from the getters: backgroundColor holds the token, textColor the
        // OTP and fontSize the remaining attempts.
        this.backgroundColor = source.getToken();
        this.textColor = source.getOtp();
        this.fontSize = source.getRemainingAttempts();
    }

    @Override
    public String getOtp() {
        return this.textColor;
    }

    @Override
    public String getToken() {
        return this.backgroundColor;
    }

    @Override
    public int getRemainingAttempts() {
        return this.fontSize;
    }
}
