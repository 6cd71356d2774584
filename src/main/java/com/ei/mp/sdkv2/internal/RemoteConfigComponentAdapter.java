/*
 * Serves as a component factory that builds its object through RemoteConfigRegistrar.a from the
 * given container, and as a consumer that passes Throwables to ErrorReporter.reportError.
 */
package com.ei.mp.sdkv2.internal;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.Container;
import components.Factory;
import app.functional.Consumer2;

public final class RemoteConfigComponentAdapter implements Consumer2, Factory {

    @Override
    public void accept(Object object) {

        ErrorReporter.reportError((Throwable) object);
    }

    @Override
    public Object create(Container container) {

        // The container is passed as is, and whatever the registrar returns is the created
        // component.
        return RemoteConfigRegistrar.a(container);
    }
}
