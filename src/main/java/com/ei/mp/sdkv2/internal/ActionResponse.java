/*
 * Response contract adding an action code, message and delay to the base fields.
 */
package com.ei.mp.sdkv2.internal;

public interface ActionResponse extends ResponseBase {
    int getActionCode();

    String getActionMessage();

    int getDelay();
}
