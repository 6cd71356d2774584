/*
 * Exposes a challenge's identifier, ACS URL, CReq data and ACS signed content.
 */
package com.ei.mp.sdkv2.internal;

public interface ChallengeInfo {
    String getChallengeId();

    String getAcsUrl();

    String getCreqData();
    String getAcsSignedContent();
}
