/*
 * Holds an ActionResponse copied from another one, with the status fields handled by
 * ProtocolMessageBase. A null source leaves text null and both ints at Integer.MIN_VALUE, and each
 * getter returns its field as stored.
 */
package com.ei.mp.sdkv2.internal;

final public class TextConfig extends ProtocolMessageBase implements ActionResponse {
    private String text;

    private int width = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;

    /**
     * Default constructor.
     */
    public TextConfig() {
    }

    /**
     * Copy constructor.
     * @param source ActionResponse object to extract fields from
     */
    public TextConfig(ActionResponse source) {
        super(source);

        if (source == null) {
            return;
        }

        // The field names differ from the getters: width holds the action code, text the action
        // message and height the delay.
        this.width = source.getActionCode();
        this.text = source.getActionMessage();
        this.height = source.getDelay();
    }

    @Override
    public int getActionCode() {
        return this.width;
    }

    @Override
    public String getActionMessage() {
        return this.text;
    }

    @Override
    public int getDelay() {
        return this.height;
    }
}
