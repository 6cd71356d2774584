/*
 * An Action that calls ChallengeViewModel.handleResponse for the owner it was built with each time
 * it runs.
 */
package com.ei.mp.sdkv2.internal;

import io.reactivex.functions.Action;

public final class ResponseHandler implements Action {
    public final ChallengeViewModel owner;

    public ResponseHandler(ChallengeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() { ChallengeViewModel.handleResponse(owner); }
}
