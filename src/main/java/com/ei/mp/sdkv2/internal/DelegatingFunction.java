/*
 * A mapper that loads each PaymentOrder through the held PaymentOrderLoader and returns whatever
 * load returns.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Mapper;
import app.links.LinkHighlightMovementMethod;

public final class DelegatingFunction implements Mapper, LinkHighlightMovementMethod.Cycler {
    public final Object target;

    public DelegatingFunction(Object target) {
        this.target = target;
    }

    /**
     * Both casts are unchecked until runtime: a target that is not a PaymentOrderLoader, or an
     * argument that is not a PaymentOrder, throws ClassCastException.
     */
    @Override
    public final Object apply(Object order) { return ((PaymentOrderLoader) target).load((PaymentOrder) order); }
}
