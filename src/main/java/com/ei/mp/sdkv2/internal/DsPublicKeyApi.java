package com.ei.mp.sdkv2.internal;

/**
 * Retrofit service declaration for fetching DS public key.
 */
public interface DsPublicKeyApi {
    /**
     * Get DS public key info, including CA certificates.
     *
     * @param registeredApplicationProviderId Registered Application Provider ID.
     * @return An observable emitting the public key and CA certificates if successful.
     */
    @retrofit2.http.GET("dspublickeyapi.cgi")
    io.reactivex.Observable<DsCertificateData> getDsPublicKey(@retrofit2.http.Query("rid") String registeredApplicationProviderId);


    /**
     * Same path as getDsPublicKey, with three more query values: device type, SDK reference number
     * and date and time.
     */
    @retrofit2.http.GET("dspublickeyapi.cgi")
    io.reactivex.Observable<DsCertificateData> getDsPublicKeyWithDetails(@retrofit2.http.Query("rid") String registeredApplicationProviderId,
                                          @retrofit2.http.Query("tpe") String deviceType,
                                          @retrofit2.http.Query("reference") String sdkReferenceNumber,
                                          @retrofit2.http.Query("date") String dateAndTime);
}
