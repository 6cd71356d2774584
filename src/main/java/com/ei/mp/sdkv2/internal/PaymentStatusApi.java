package com.ei.mp.sdkv2.internal;

public interface PaymentStatusApi {
    /**
     * sdkTransactionId is sent as version and encryptedDeviceInfo as token.
     */
    @as.e_2
    @as.o_2("etatpaiement.cgi")
    em.f_2<TokenResult> getPaymentStatus(@as.c_2("version") String sdkTransactionId,
                                        @as.c_2("token") String encryptedDeviceInfo);
}
