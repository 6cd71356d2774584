package com.ei.mp.sdkv2.internal;

/**
 * Same path as PaymentApi, but with a CardLookupRequest body.
 */
public interface PaymentRequestApi {
    /**
     * Posts a payment request.
     *
     * @param params the request body
     * @return response received
     */
    @retrofit2.http.POST("paymentservice.cgi")
    io.reactivex.Observable<CardResult2> submitPayment(@retrofit2.http.Body PaymentOrder params);
}
