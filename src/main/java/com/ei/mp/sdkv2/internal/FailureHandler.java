/*
 * Consumer callback that casts each received object to Throwable and passes it to
 * RepositoryImpl.onError; a non-Throwable argument fails with ClassCastException.
 */
package com.ei.mp.sdkv2.internal;

import java.util.List;

public final class FailureHandler implements jm.f_2, p.a_2 {
    @Override
    public void accept(Object t) {
        RepositoryImpl.onError((Throwable) t);
    }

    @Override
    public Object apply(Object t) {
        List list = (List) t;
        androidx.camera.core.h_2.f_2 instance = androidx.camera.core.h_2.F;
        return null;
    }
}
