/*
 * Response contract adding a cancel reason, code and message to the base fields.
 */
package com.ei.mp.sdkv2.internal;

public interface CancelResponse extends ResponseBase {
    String getReason();

    String getCode();

    String getCancelMessage();
}
