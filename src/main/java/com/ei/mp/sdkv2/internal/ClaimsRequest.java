/*
 * Builds a request whose payload comes from a JwtClaimsSet: the constructor turns the claims into
 * their payload map, wraps it in a ClaimsPayload and passes it, with the target, to
 * PayloadRequest.
 */
package com.ei.mp.sdkv2.internal;

import net.jcip.annotations.ThreadSafe;

@ThreadSafe
public final class ClaimsRequest extends PayloadRequest implements ClaimsBasedRequest {

    public ClaimsRequest(RequestTarget mods, JwtClaimsSet claims) {
        super(mods, new ClaimsPayload(claims.getClaims()));
    }

    /**
     * Only defers to PayloadRequest; any preparation happens in the superclass.
     */
    @Override
    public final void preparePayload(final ClaimsPayload payload) {

        super.preparePayload(payload);

    }
}
