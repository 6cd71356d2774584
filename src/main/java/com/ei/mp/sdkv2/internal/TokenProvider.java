/*
 * Supplies a token string; ChallengeListener.onTokenReceived receives it.
 */
package com.ei.mp.sdkv2.internal;

public interface TokenProvider {
    String getToken();
}
