package com.ei.mp.sdkv2.internal;

/**
 * Same path as PaymentRequestApi, but with a TokenLookupRequest body.
 */
public interface PaymentApi {
    /**
     * Posts a payment request.
     *
     * @param params the request body
     * @return response received
     */
    @retrofit2.http.POST("paymentservice.cgi")
    io.reactivex.Observable<CardResult2> startPayment(@retrofit2.http.Body AuthenticatedPayment params);
}
