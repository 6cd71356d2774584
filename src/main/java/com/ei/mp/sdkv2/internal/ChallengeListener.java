/*
 * Callbacks for a challenge's start, token receipt, cancellation, status change and ACS session
 * event.
 */
package com.ei.mp.sdkv2.internal;

public interface ChallengeListener {

    void onStart();

    void onTokenReceived(TokenProvider tokenProvider);

    void onCancel();

    void onStatusChanged(ThemeUtils error);

    void onEventReceived(AcsSession acsSession);
}
