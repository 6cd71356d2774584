package com.ei.mp.sdkv2.internal;

/**
 * Fetches a card for the given token lookup request, wrapped in a Single.
 */
public interface TokenLookupApi {
  io.reactivex.Single<CardResult2> fetchCardByHash(AuthenticatedPayment tokenLookupRequest);
}
