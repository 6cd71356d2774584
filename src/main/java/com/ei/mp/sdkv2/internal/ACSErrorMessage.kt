/*
 * Describes an error message as JSON, with each field matched to the key of the same name. The
 * three transaction ids, the message version and sdkTransID may be null. The error code, the
 * component, the description, the detail and both message types are declared non-null.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName

data class ACSErrorMessage(
    @JsonName("threeDSServerTransID")
    val threeDSServerTransID: String?,
    @JsonName("acsTransID")
    val acsTransID: String?,
    @JsonName("dsTransID")
    val dsTransID: String?,
    @JsonName("errorCode")
    val errorCode: String,
    @JsonName("errorComponent")
    val errorComponent: MessageOriginator,
    @JsonName("errorDescription")
    val errorDescription: String,
    @JsonName("errorDetail")
    val errorDetail: String,
    @JsonName("errorMessageType")
    val errorMessageType: MessageType,
    @JsonName("messageType")
    val messageType: MessageType,
    @JsonName("messageVersion")
    val messageVersion: String?,
    @JsonName("sdkTransID")
    val sdkTransID: String?
) : Validator
