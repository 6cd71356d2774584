package com.ei.mp.sdkv2.internal;

/**
 * Fetches a card for the given request; the response comes wrapped in a Single.
 */
public interface CardRequestApi {
  io.reactivex.Single<CardResult2> fetchCard(PaymentOrder cardLookupRequest);
}
