/*
 * One object serves three callback roles. accept passes a CardResult2 to
 * RepositoryWrapper.handleSuccess, c ignores its argument, and a logs whatever the reader returns
 * and then closes it.
 */
package com.ei.mp.sdkv2.internal;

import a0.p0_2;

import android.util.Log;

public final class ImageCaptureHandler implements jm.f_2, p0_2.a_2, fa.f_2 {

    @Override
    public fa.g_2 c(Object value) {
        return fa.j_2.e(null);
    }

    @Override
    public void accept(Object result) {
        // Any other type throws ClassCastException here, before handleSuccess is reached.
        CardResult2 cardResult2 = (CardResult2)result;
        RepositoryWrapper.handleSuccess(cardResult2);
    }

    // Acquires and immediately closes an image that was not requested.
    @Override
    public void a(p0_2 reader) {
        // try-with-resources closes the returned value when the block exits. An
        // IllegalStateException from obtaining or closing it is logged and not rethrown.
        try (androidx.camera.core.l_2 image = reader.b()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
