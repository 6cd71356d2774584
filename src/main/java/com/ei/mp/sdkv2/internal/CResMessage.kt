/*
 * Holds one challenge response message as a data class that Gson fills from JSON, using the key
 * names given in JsonName. Public properties supply the texts, labels, images, select options and
 * HTML content that other code may read. The identifiers, completion indicator, extensions,
 * message type and version, and OOB app URL and label stay private. Completion is exposed only as
 * a boolean through isChallengeCompleted.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName
import java.util.UUID

/**
 * Unlike the request message, messageVersion is a plain String here and messageType uses
 * MessageType. Gson sets fields reflectively, so a key absent from the JSON can leave even a
 * non-null property holding null.
 */
data class CResMessage(
    @JsonName("threeDSServerTransID")
    private val threeDSServerTransID: UUID,
    @JsonName("acsCounterAtoS")
    val acsCounterAtoS: String,
    @JsonName("acsTransID")
    private val acsTransID: UUID,
    @JsonName("acsHTML")
    val acsHTML: String?,
    @JsonName("acsHTMLRefresh")
    val acsHTMLRefresh: String?,
    @JsonName("acsUiType")
    val acsUiType: ChallengeFormat?,
    @JsonName("challengeAddInfo")
    val challengeAddInfo: String?,
    @JsonName("challengeCompletionInd")
    private val challengeCompletionInd: String,
    @JsonName("challengeInfoHeader")
    val challengeInfoHeader: String?,
    @JsonName("challengeInfoLabel")
    val challengeInfoLabel: String?,
    @JsonName("challengeInfoText")
    val challengeInfoText: String?,
    @JsonName("challengeInfoTextIndicator")
    val challengeInfoTextIndicator: Boolean?,
    @JsonName("challengeSelectInfo")
    val challengeSelectInfo: List<Map<String, String>>?,
    @JsonName("expandInfoLabel")
    val expandInfoLabel: String?,
    @JsonName("expandInfoText")
    val expandInfoText: String?,
    @JsonName("issuerImage")
    val issuerImage: SequestedCard?,
    @JsonName("messageExtension")
    private val messageExtension: List<MessageExtension>?,
    @JsonName("messageType")
    private val messageType: MessageType,
    @JsonName("messageVersion")
    private val messageVersion: String,
    @JsonName("oobAppURL")
    private val oobAppURL: String?,
    @JsonName("oobAppLabel")
    private val oobAppLabel: String?,
    @JsonName("oobContinueLabel")
    val oobContinueLabel: String?,
    @JsonName("psImage")
    val psImage: SequestedCard?,
    @JsonName("resendInformationLabel")
    val resendInformationLabel: String?,
    @JsonName("sdkTransID")
    val sdkTransID: UUID,
    @JsonName("submitAuthenticationLabel")
    val submitAuthenticationLabel: String?,
    @JsonName("transStatus")
    val transStatus: String?,
    @JsonName("whyInfoLabel")
    val whyInfoLabel: String?,
    @JsonName("whyInfoText")
    val whyInfoText: String?
) {

    // Completion is a strict, case-sensitive comparison: "Y" gives true, while "N", "y" or any
    // other value gives false. Kotlin's == also tolerates a null left by a missing key and returns
    // false instead of throwing.
    fun isChallengeCompleted(): Boolean {
        return challengeCompletionInd == "Y"
    }

    // Includes the private properties and the full acsHTML and acsHTMLRefresh contents, so the
    // result can be long.
    override fun toString(): String =
        "CResMessage(threeDSServerTransID=$threeDSServerTransID, acsCounterAtoS=$acsCounterAtoS" +
            ", acsTransID=$acsTransID, acsHTML=$acsHTML, acsHTMLRefresh=$acsHTMLRefresh" +
            ", acsUiType=$acsUiType, challengeAddInfo=$challengeAddInfo" +
            ", challengeCompletionInd=$challengeCompletionInd, challengeInfoHeader=$challengeInfoHeader" +
            ", challengeInfoLabel=$challengeInfoLabel, challengeInfoText=$challengeInfoText" +
            ", challengeInfoTextIndicator=$challengeInfoTextIndicator, challengeSelectInfo=$challengeSelectInfo" +
            ", expandInfoLabel=$expandInfoLabel, expandInfoText=$expandInfoText" +
            ", issuerImage=$issuerImage, messageExtension=$messageExtension, messageType=$messageType" +
            ", messageVersion=$messageVersion, oobAppURL=$oobAppURL, oobAppLabel=$oobAppLabel" +
            ", oobContinueLabel=$oobContinueLabel, psImage=$psImage" +
            ", resendInformationLabel=$resendInformationLabel, sdkTransID=$sdkTransID" +
            ", submitAuthenticationLabel=$submitAuthenticationLabel, transStatus=$transStatus" +
            ", whyInfoLabel=$whyInfoLabel, whyInfoText=$whyInfoText)"
}
