/*
 * Holds a ResendResponse copied from another one. The status fields go through
 * ProtocolMessageBase, and the class keeps the resend message in label and the retry count in
 * buttonType. A null source leaves label null and buttonType at Integer.MIN_VALUE.
 */
package com.ei.mp.sdkv2.internal;

final public class ButtonConfigData extends ProtocolMessageBase implements ResendResponse {
    private String label;
    private int buttonType = Integer.MIN_VALUE;

    /**
     * Default constructor.
     */
    public ButtonConfigData() {
    }

    /**
     * Copy constructor.
     * @param source some ResendResponse object
     */
    public ButtonConfigData(ResendResponse source) {
        super(source);

        if (source == null) {
            return;
        }

        this.label = source.getResendMessage();
        this.buttonType = source.getRetryCount();
    }

    @Override
    public int getRetryCount() {
        return this.buttonType;
    }

    @Override
    public String getResendMessage() {
        return this.label;
    }
}
