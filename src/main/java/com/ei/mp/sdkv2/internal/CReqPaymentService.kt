package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is a required, mutable String with no default, so all six must be supplied.
 */
internal data class CReqPaymentService(
    /**
     * 3DS Transaction ID used within the 3DS Server
     */
    @b_2("threeDSServerTransID") var threeDSServerTransID: String,

    /**
     * 3DS Transaction ID used within the ACS
     */
    @b_2("acsTransID") var acsTransID: String,

    @b_2("messageType") var messageType: String,

    /**
     * Message version number of the EMV 3DS protocol
     */
    @b_2("messageVersion") var messageVersion: String,

    @b_2("sdkTransID") var sdkTransID: String,

    @b_2("sdkCounterStoA") var sdkCounterStoA: String
)
