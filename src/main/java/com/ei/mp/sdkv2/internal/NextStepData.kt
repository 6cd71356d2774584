package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only termUrl has a default of null; md, paReq and cReq must be given.
 */
data class NextStepData(
    /**
     * Session token used to retrieve the transaction information during the 3DS process
     */
    @b_2("MD") var md: String,

    /**
     * Request token that is sent to the ACS for confirmation
     */
    @b_2("PaReq") var paReq: String,

    /**
     * URL to which the consumer will be redirected after ACS confirmed the challenge
     */
    @b_2("TermUrl") var termUrl: String? = null,

    @b_2("creq") var cReq: String
)
