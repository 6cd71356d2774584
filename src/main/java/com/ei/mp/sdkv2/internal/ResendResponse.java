/*
 * Response contract adding a retry count and a resend message to the base fields.
 */
package com.ei.mp.sdkv2.internal;

public interface ResendResponse extends ResponseBase {
    int getRetryCount();

    String getResendMessage();
}
