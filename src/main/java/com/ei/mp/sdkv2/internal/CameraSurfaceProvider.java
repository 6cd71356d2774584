/*
 * Answers a surface request by creating an offscreen SurfaceTexture at the requested size,
 * wrapping it in a Surface and handing that back on the camera executor. As a consumer it also
 * routes any Throwable to PaymentClient.onError.
 */
package com.ei.mp.sdkv2.internal;

import executors.CameraExecutors;
import app.functional.Consumer2;
import surfaces.SurfaceReleaser;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class CameraSurfaceProvider implements Consumer2, androidx.camera.core.n_2.d_2 {


    @Override
    public void a(androidx.camera.core.q_2 request) {

        // Backs the requested surface with an offscreen texture sized to the request
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        // Detaching means the texture is not bound to a GL context on this thread, so it can be
        // attached to another context later.
        surfaceTexture.detachFromGLContext();

        final Surface surface = new Surface(surfaceTexture);
        // The releaser is given both the surface and its texture, the two objects created in this
        // method.
        request.a(surface, CameraExecutors.executor(), new SurfaceReleaser(surface, surfaceTexture));

    }

    @Override
    public void accept(Object object) {

        // The argument must be a Throwable; anything else throws ClassCastException before the
        // error is reported.
        PaymentClient.onError((Throwable) object);
    }

}
