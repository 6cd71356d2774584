/*
 * Retrofit form-encoded POST to etatpaiement.cgi sending sdkTransactionId as version and
 * encryptedDeviceInfo as token.
 */
package com.ei.mp.sdkv2.internal;

public interface PaymentStatusApi {
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("etatpaiement.cgi")
    io.reactivex.Observable<ServerResponse> getPaymentStatus(@retrofit2.http.Field("version") String sdkTransactionId,
                                        @retrofit2.http.Field("token") String encryptedDeviceInfo);
}
