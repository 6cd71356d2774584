/*
 * ResultHolder bound to kotlin.Unit, for results that carry no value.
 */
package com.ei.mp.sdkv2.internal;

public final class DefaultResultHolder extends ResultHolder<kotlin.Unit> {
    public DefaultResultHolder() {
        super();
    }
}
