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
    @as.o_2("paymentservice.cgi")
    em.f_2<CardResult2> submitPayment(@as.a_2 CardLookupRequest params);
}
