package com.ei.mp.sdkv2.internal;

public interface NetworkApi {
    /**
     * apiKey is sent under the field name token and pan under pan.
     */
    @as.e_2
    @as.o_2("reseaux.cgi")
    Object getNetworkResponse(@as.c_2("token") String apiKey,
                                                           @as.c_2("pan") String pan,
                                                            gn.d_2<? super CardSchemeResponse> continuation);

}
