/*
 * Gson model for one JSON message whose fields are all kept as raw JsonElement values, so a key
 * may hold a string, number, object, array or JSON null and callers must check the type before
 * reading it. Gson fills the private fields by reflection through the no-argument constructor, and
 * each field has a matching getter that is the only way to read it.
 */
package com.ei.mp.sdkv2.internal;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public final class ChallengeTexts2 {

    /**
     * The annotation string, not the field name, must match the wire key exactly, including case;
     * renaming the Java field is harmless, changing the string breaks mapping.
     */
    @SerializedName("transStatus")
    private JsonElement transStatus;

    @SerializedName("submitAuthenticationLabel")
    private JsonElement submitAuthenticationLabel;

    @SerializedName("whyInfoLabel")
    private JsonElement whyInfoLabel;

    @SerializedName("whyInfoText")
    private JsonElement whyInfoText;

    /**
     * Key and field spelling differ here ("threeDSServerTransID" on the wire), so look up keys by
     * the annotation.
     */
    @SerializedName("threeDSServerTransID")
    private JsonElement threeDsServerTransId;

    /**
     * Kept as a JsonElement like every other field, so a numeric counter arrives as a JSON
     * primitive rather than an int.
     */
    @SerializedName("acsCounterAtoS")
    private JsonElement acsCounterAtoS;

    @SerializedName("acsTransID")
    private JsonElement acsTransId;

    /**
     * The wire keys "acsHTML" and "acsHTMLRefresh" are upper case, while the fields and getters
     * use camel case.
     */
    @SerializedName("acsHTML")
    private JsonElement acsHtml;

    @SerializedName("acsHTMLRefresh")
    private JsonElement acsHtmlRefresh;

    @SerializedName("challengeInfoHeader")
    private JsonElement challengeInfoHeader;

    @SerializedName("challengeInfoLabel")
    private JsonElement challengeInfoLabel;

    /**
     * A key absent from the JSON leaves its field null, which differs from a key present with JSON
     * null, which Gson may store as JsonNull or null depending on its settings.
     */
    @SerializedName("challengeCompletionInd")
    private JsonElement challengeCompletionInd;

    @SerializedName("acsUiType")
    private JsonElement acsUiType;

    @SerializedName("challengeAddInfo")
    private JsonElement challengeAddInfo;

    @SerializedName("challengeSelectInfo")
    private JsonElement challengeSelectInfo;

    /**
     * Structured entries such as lists or objects are also held raw; nothing here flattens them.
     */
    @SerializedName("challengeInfoTextIndicator")
    private JsonElement challengeInfoTextIndicator;

    @SerializedName("expandInfoText")
    private JsonElement expandInfoText;

    @SerializedName("expandInfoLabel")
    private JsonElement expandInfoLabel;

    @SerializedName("challengeInfoText")
    private JsonElement challengeInfoText;

    @SerializedName("messageVersion")
    private JsonElement messageVersion;

    /**
     * Whatever the JSON holds under this key is kept as is, so an array or object is returned
     * unchanged to the caller.
     */
    @SerializedName("messageExtension")
    private JsonElement messageExtension;

    @SerializedName("oobAppURL")
    private JsonElement oobAppUrl;

    @SerializedName("messageType")
    private JsonElement messageType;

    /**
     * Image entries are raw JsonElement values too; no image type is parsed here.
     */
    @SerializedName("issuerImage")
    private JsonElement issuerImage;

    @SerializedName("oobContinueLabel")
    private JsonElement oobContinueLabel;

    @SerializedName("resendInformationLabel")
    private JsonElement resendInformationLabel;

    @SerializedName("psImage")
    private JsonElement psImage;

    @SerializedName("sdkTransID")
    private JsonElement sdkTransId;

    @SerializedName("oobAppLabel")
    private JsonElement oobAppLabel;

    /**
     * Needed by Gson to create the object before it sets fields; no field is given a value here.
     */
    public ChallengeTexts2() {
    }

    /**
     * Each getter returns the stored element itself rather than a copy, so changes a caller makes
     * to a returned JsonObject or JsonArray are seen by later readers.
     */
    public JsonElement getTransStatus() {
        return transStatus;
    }

    public JsonElement getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public JsonElement getWhyInfoText() {
        return whyInfoText;
    }

    /**
     * The getter name uses the field spelling, not the wire key "acsHTML".
     */
    public JsonElement getAcsHtml() {
        return acsHtml;
    }

    public JsonElement getAcsTransId() {
        return acsTransId;
    }

    public JsonElement getAcsHtmlRefresh() {
        return acsHtmlRefresh;
    }

    public JsonElement getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public JsonElement getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    public JsonElement getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    public JsonElement getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    public JsonElement getChallengeCompletionInd() {
        return challengeCompletionInd;
    }

    public JsonElement getAcsUiType() {
        return acsUiType;
    }

    public JsonElement getChallengeAddInfo() {
        return challengeAddInfo;
    }

    public JsonElement getChallengeSelectInfo() {
        return challengeSelectInfo;
    }

    public JsonElement getChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator;
    }

    public JsonElement getExpandInfoText() {
        return expandInfoText;
    }

    public JsonElement getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public JsonElement getChallengeInfoText() {
        return challengeInfoText;
    }

    public JsonElement getMessageVersion() {
        return messageVersion;
    }

    public JsonElement getMessageExtension() {
        return messageExtension;
    }

    public JsonElement getOobAppUrl() {
        return oobAppUrl;
    }

    public JsonElement getMessageType() {
        return messageType;
    }

    public JsonElement getIssuerImage() {
        return issuerImage;
    }

    public JsonElement getOobContinueLabel() {
        return oobContinueLabel;
    }

    public JsonElement getResendInformationLabel() {
        return resendInformationLabel;
    }

    public JsonElement getPsImage() {
        return psImage;
    }

    public JsonElement getSdkTransId() {
        return sdkTransId;
    }

    public JsonElement getOobAppLabel() {
        return oobAppLabel;
    }

    /**
     * The getter order does not follow the field order; every field still has exactly one getter.
     */
    public JsonElement getWhyInfoLabel() {
        return whyInfoLabel;
    }
}
