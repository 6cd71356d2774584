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
    @as.f_2("dspublickeyapi.cgi")
    em.f_2<DsCertificateData> getDsPublicKey(@as.t_2("rid") String registeredApplicationProviderId);


    /**
     * Same path as getDsPublicKey, with three more query values: device type, SDK reference number
     * and date and time.
     */
    @as.f_2("dspublickeyapi.cgi")
    em.f_2<DsCertificateData> getDsPublicKeyWithDetails(@as.t_2("rid") String registeredApplicationProviderId,
                                          @as.t_2("tpe") String deviceType,
                                          @as.t_2("reference") String sdkReferenceNumber,
                                          @as.t_2("date") String dateAndTime);
}
