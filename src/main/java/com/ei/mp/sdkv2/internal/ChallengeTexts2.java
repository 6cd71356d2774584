package com.ei.mp.sdkv2.internal;

import jsontree.JsonNode;
import serialization.JsonName;

/**
 * Each field is bound to its JSON key through JsonName, so renaming a Java field leaves the wire
 * format unchanged while editing an annotation does not.
 */
public final class ChallengeTexts2 {

    @JsonName("transStatus")
    private JsonNode transStatus;

    @JsonName("submitAuthenticationLabel")
    private JsonNode submitAuthenticationLabel;

    @JsonName("whyInfoLabel")
    private JsonNode whyInfoLabel;

    @JsonName("whyInfoText")
    private JsonNode whyInfoText;

    /**
     * Java names differ in case from the keys for IDs, URLs and HTML, as with
     * "threeDSServerTransID" here.
     */
    @JsonName("threeDSServerTransID")
    private JsonNode threeDsServerTransId;

    @JsonName("acsCounterAtoS")
    private JsonNode acsCounterAtoS;

    @JsonName("acsTransID")
    private JsonNode acsTransId;

    /**
     * Bound to "acsHTML"; the Java field uses different casing from the key.
     */
    @JsonName("acsHTML")
    private JsonNode acsHtml;

    @JsonName("acsHTMLRefresh")
    private JsonNode acsHtmlRefresh;

    @JsonName("challengeInfoHeader")
    private JsonNode challengeInfoHeader;

    @JsonName("challengeInfoLabel")
    private JsonNode challengeInfoLabel;

    @JsonName("challengeCompletionInd")
    private JsonNode challengeCompletionInd;

    @JsonName("acsUiType")
    private JsonNode acsUiType;

    @JsonName("challengeAddInfo")
    private JsonNode challengeAddInfo;

    @JsonName("challengeSelectInfo")
    private JsonNode challengeSelectInfo;

    @JsonName("challengeInfoTextIndicator")
    private JsonNode challengeInfoTextIndicator;

    @JsonName("expandInfoText")
    private JsonNode expandInfoText;

    @JsonName("expandInfoLabel")
    private JsonNode expandInfoLabel;

    @JsonName("challengeInfoText")
    private JsonNode challengeInfoText;

    @JsonName("messageVersion")
    private JsonNode messageVersion;

    @JsonName("messageExtension")
    private JsonNode messageExtension;

    /**
     * Bound to "oobAppURL"; the Java field uses different casing from the key.
     */
    @JsonName("oobAppURL")
    private JsonNode oobAppUrl;

    @JsonName("messageType")
    private JsonNode messageType;

    @JsonName("issuerImage")
    private JsonNode issuerImage;

    @JsonName("oobContinueLabel")
    private JsonNode oobContinueLabel;

    @JsonName("resendInformationLabel")
    private JsonNode resendInformationLabel;

    @JsonName("psImage")
    private JsonNode psImage;

    /**
     * Bound to "sdkTransID"; the Java field uses different casing from the key.
     */
    @JsonName("sdkTransID")
    private JsonNode sdkTransId;

    @JsonName("oobAppLabel")
    private JsonNode oobAppLabel;

    /**
     * Leaves every field null until populated.
     */
    public ChallengeTexts2() {
    }

    /**
     * Getters return the raw node with no type check, so callers must handle null and unexpected
     * node types themselves.
     */
    public JsonNode getTransStatus() {
        return transStatus;
    }

    public JsonNode getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public JsonNode getWhyInfoText() {
        return whyInfoText;
    }

    public JsonNode getAcsHtml() {
        return acsHtml;
    }

    public JsonNode getAcsTransId() {
        return acsTransId;
    }

    public JsonNode getAcsHtmlRefresh() {
        return acsHtmlRefresh;
    }

    public JsonNode getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public JsonNode getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    public JsonNode getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    public JsonNode getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    public JsonNode getChallengeCompletionInd() {
        return challengeCompletionInd;
    }

    public JsonNode getAcsUiType() {
        return acsUiType;
    }

    public JsonNode getChallengeAddInfo() {
        return challengeAddInfo;
    }

    public JsonNode getChallengeSelectInfo() {
        return challengeSelectInfo;
    }

    public JsonNode getChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator;
    }

    public JsonNode getExpandInfoText() {
        return expandInfoText;
    }

    public JsonNode getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public JsonNode getChallengeInfoText() {
        return challengeInfoText;
    }

    public JsonNode getMessageVersion() {
        return messageVersion;
    }

    public JsonNode getMessageExtension() {
        return messageExtension;
    }

    public JsonNode getOobAppUrl() {
        return oobAppUrl;
    }

    public JsonNode getMessageType() {
        return messageType;
    }

    public JsonNode getIssuerImage() {
        return issuerImage;
    }

    public JsonNode getOobContinueLabel() {
        return oobContinueLabel;
    }

    public JsonNode getResendInformationLabel() {
        return resendInformationLabel;
    }

    public JsonNode getPsImage() {
        return psImage;
    }

    public JsonNode getSdkTransId() {
        return sdkTransId;
    }

    public JsonNode getOobAppLabel() {
        return oobAppLabel;
    }

    public JsonNode getWhyInfoLabel() {
        return whyInfoLabel;
    }
}
