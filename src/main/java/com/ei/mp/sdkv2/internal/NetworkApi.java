/*
 * Retrofit form-encoded POST to reseaux.cgi with token and pan fields; the Continuation parameter
 * makes it a Kotlin suspend call yielding CardSchemeResponse.
 */
package com.ei.mp.sdkv2.internal;

public interface NetworkApi {
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("reseaux.cgi")
    Object getNetworkResponse(@retrofit2.http.Field("token") String apiKey,
                                                           @retrofit2.http.Field("pan") String pan,
                                                            kotlin.coroutines.Continuation<? super CardSchemeResponse> continuation);

}
