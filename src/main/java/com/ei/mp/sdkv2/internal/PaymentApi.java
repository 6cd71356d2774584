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
    @as.o_2("paymentservice.cgi")
    em.f_2<CardResult2> startPayment(@as.a_2 TokenLookupRequest params);
}
