/*
 * Holds a CancelResponse copied from another one. The status fields go through
 * ProtocolMessageBase, and the cancel fields are copied here. A null source leaves all three
 * strings null, and each getter returns its field as stored.
 */
package com.ei.mp.sdkv2.internal;

final public class HeaderConfigData extends ProtocolMessageBase implements CancelResponse {
    private String title;
    private String subtitle;
    private String footer;

    /**
     * Default constructor.
     */
    public HeaderConfigData() {
    }

    /**
     * Copy constructor.
     * @param source CancelResponse object to extract fields from
     */
    public HeaderConfigData(CancelResponse source) {
        super(source);

        if (source == null) {
            return;
        }

        // The field names differ from the getters: title holds the reason, subtitle the code and
        // footer the cancel message.
        this.title = source.getReason();
        this.subtitle = source.getCode();
        this.footer = source.getCancelMessage();
    }

    @Override
    public String getReason() {
        return this.title;
    }

    @Override
    public String getCancelMessage() {
        return this.footer;
    }

    @Override
    public String getCode() {
        return this.subtitle;
    }
}
