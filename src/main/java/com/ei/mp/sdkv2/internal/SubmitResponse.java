/*
 * Response contract adding remaining attempts, an OTP and a token to the base fields.
 */
package com.ei.mp.sdkv2.internal;

public interface SubmitResponse extends ResponseBase {
    int getRemainingAttempts();

    String getOtp();

    String getToken();
}
