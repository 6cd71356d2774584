/*
 * Passes a JsonReader to lc.d_2.b and returns its result. As a consumer, it casts each value to
 * TokenResult and passes it to ChallengeViewModel2.forwardIgnoreResponse.
 */
package com.ei.mp.sdkv2.internal;

import android.util.JsonReader;

import java.io.IOException;

public final class ResponseParser implements jm.f_2, lc.d_2.a_2 {
    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        return lc.d_2.b(jsonReader);
    }

    @Override
    public final void accept(Object obj) {
        ChallengeViewModel2.forwardIgnoreResponse((TokenResult) obj);
    }
}
