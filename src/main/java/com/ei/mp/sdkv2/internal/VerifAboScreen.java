/*
 * Callback adapter in which accept passes a Throwable to RepositoryWrapper.handleError.
 */
package com.ei.mp.sdkv2.internal;

public final class VerifAboScreen implements jm.f_2, fa.f_2 {

    @Override
    public fa.g_2 c(Object o) {
        // The cast throws ClassCastException for other types; the value is then ignored and c
        // returns fa.j_2.e(null).
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) o;
        return fa.j_2.e(null);
    }

    @Override
    public void accept(Object o) {
        RepositoryWrapper.handleError((Throwable) o);
    }
}
