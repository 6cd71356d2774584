package com.ei.mp.sdkv2.internal;

/**
 * Requests a token for the given parameters; the response comes wrapped in em.k_2.
 */
public interface TokenRequestApi {
  em.k_2<TokenResponse> requestToken(TokenParams tokenParams);
}
