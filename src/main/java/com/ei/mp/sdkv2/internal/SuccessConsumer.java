/*
 * Consumer that casts each value to PaymentServiceResponse and passes it to
 * RepositoryImpl.onSuccess; a value of the wrong type throws ClassCastException.
 */
package com.ei.mp.sdkv2.internal;

public final class SuccessConsumer implements jm.f_2 {

    public static String lookupString(e0.f_2 keyValueStore, String key) {
        return keyValueStore.c(e0.f_2.t, key);
    }

    @Override
    public void accept(Object response) {

        RepositoryImpl.onSuccess((PaymentServiceResponse) response);
    }
}
