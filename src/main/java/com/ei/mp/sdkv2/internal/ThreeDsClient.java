/*
 * Client contract: initialize it with a context, a store, a preferred locale and a flow; create
 * challenge controllers; and close it.
 */
package com.ei.mp.sdkv2.internal;

import android.content.Context;

public interface ThreeDsClient {

    void close();

    ChallengeDialogController createChallenge(String directoryServerName, String messageVersion);

    void initialize(Context context, KeyValueStore keyValueStore, String preferredLocale, ChallengeFlow challengeFlow);
}
