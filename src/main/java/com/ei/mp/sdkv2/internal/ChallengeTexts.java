/*
 * Supplies the title, message and button labels shown for a challenge.
 */
package com.ei.mp.sdkv2.internal;

public interface ChallengeTexts {
    String getTitle();

    String getMessage();

    String getSubmitLabel();

    String getResendLabel();

    String getCancelLabel();
}
