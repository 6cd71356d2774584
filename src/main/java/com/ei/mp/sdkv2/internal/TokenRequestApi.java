package com.ei.mp.sdkv2.internal;

/**
 * Requests a token for the given parameters; the response comes wrapped in a Single.
 */
public interface TokenRequestApi {
  io.reactivex.Single<ServerResponse> requestToken(Credentials tokenParams);
}
