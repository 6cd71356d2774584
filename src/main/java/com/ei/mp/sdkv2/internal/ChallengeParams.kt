package com.ei.mp.sdkv2.internal

/**
 * The challenge parameters of one 3-D Secure 2 payment, as the payment server hands them: the
 * 3DS server and ACS transaction ids and the ACS signed content.
 */
class ChallengeParams : ChallengeInfo {
    private var serverTransId: String? = null
    private var acsTransId: String? = null
    private var acsSignedContent: String? = null

    fun setServerTransId(value: String?) {
        serverTransId = value
    }

    fun setAcsTransId(value: String?) {
        acsTransId = value
    }

    fun setAcsSignedContent(value: String?) {
        acsSignedContent = value
    }

    override fun getChallengeId(): String? = serverTransId

    override fun getCreqData(): String? = serverTransId

    override fun getAcsUrl(): String? = acsTransId

    override fun getAcsSignedContent(): String? = acsSignedContent
}
