package com.ei.mp.sdkv2.internal;

/**
 * Fetches a card for the given token lookup request, wrapped in em.k_2.
 */
public interface TokenLookupApi {
  em.k_2<CardLookupResponse> fetchCardByHash(TokenLookupRequest tokenLookupRequest);
}
