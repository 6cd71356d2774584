package com.ei.mp.sdkv2.internal;

/**
 * Gives one response per kind. getResponseFor picks the resend-style response for a
 * ChallengeAction.
 */
public interface ChallengeFlow {

    SubmitResponse getSubmitResponse();

    CancelResponse getCancelResponse();

    ResendResponse getResponseFor(ChallengeAction action);

    ActionResponse getActionResponse();

    /**
     * Enum description the possible actions in the flow
     */
    enum ChallengeAction {
        SUBMIT,
        CONTINUE,
        NEXT,
        CANCEL,
        RESEND
    }
}
