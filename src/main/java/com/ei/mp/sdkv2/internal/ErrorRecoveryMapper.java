/*
 * A mapper that turns a Throwable into a fallback result by calling
 * ChallengeViewModel2.forwardFallbackResult with the owner and card it was built with.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Mapper;

public final class ErrorRecoveryMapper implements Mapper {
    public final ChallengeViewModel2 owner;
    public final PaymentCard settings;

    public ErrorRecoveryMapper(ChallengeViewModel2 owner, PaymentCard settings) {
        this.owner = owner;
        this.settings = settings;
    }

    /**
     * The argument must be a Throwable; anything thrown by the forwarded call passes straight to
     * the caller, as the throws clause allows.
     */
    @Override
    public final Object apply(Object object) throws Throwable { return ChallengeViewModel2.forwardFallbackResult(owner, settings, (Throwable) object); }
}
