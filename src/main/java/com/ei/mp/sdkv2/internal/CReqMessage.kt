/*
 * Holds one challenge request message as a data class. Each field carries a Gson SerializedName
 * annotation, imported as JsonName, so each property maps to the JSON key of the same name. The
 * transaction identifiers are UUIDs, and the message type and version are typed values. The
 * remaining properties are nullable and may be left unset.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName
import java.util.UUID

/**
 * Every property is private, so other code reads none of them directly, though the generated
 * equals and hashCode still compare all of them.
 */
data class CReqMessage(
    @JsonName("threeDSServerTransID")
    private val threeDSServerTransID: UUID,
    @JsonName("acsTransID")
    private val acsTransID: UUID,
    @JsonName("challengeCancel")
    private val challengeCancel: String?,
    @JsonName("challengeDataEntry")
    private val challengeDataEntry: String?,
    @JsonName("challengeHTMLDataEntry")
    private val challengeHTMLDataEntry: String?,
    @JsonName("messageExtension")
    private val messageExtension: List<MessageExtension>?,
    @JsonName("messageType")
    private val messageType: ProtocolMessageType,
    @JsonName("messageVersion")
    private val messageVersion: ProtocolVersion,
    @JsonName("oobContinue")
    private val oobContinue: Boolean?,
    @JsonName("resendChallenge")
    private val resendChallenge: String?,
    @JsonName("sdkTransID")
    private val sdkTransID: UUID
) {

    /**
     * Prints every property in declaration order, without masking any value.
     */
    override fun toString(): String =
        "CReqMessage(threeDSServerTransID=$threeDSServerTransID, acsTransID=$acsTransID" +
            ", challengeCancel=$challengeCancel, challengeDataEntry=$challengeDataEntry" +
            ", challengeHTMLDataEntry=$challengeHTMLDataEntry, messageExtension=$messageExtension" +
            ", messageType=$messageType, messageVersion=$messageVersion, oobContinue=$oobContinue" +
            ", resendChallenge=$resendChallenge, sdkTransID=$sdkTransID)"
}
