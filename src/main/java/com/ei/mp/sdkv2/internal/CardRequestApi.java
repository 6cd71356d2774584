package com.ei.mp.sdkv2.internal;

/**
 * Fetches a card for the given request; the response comes wrapped in em.k_2.
 */
public interface CardRequestApi {
  em.k_2<CardLookupResponse> fetchCard(CardLookupRequest cardLookupRequest);
}
