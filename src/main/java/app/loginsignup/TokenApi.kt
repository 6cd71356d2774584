package app.loginsignup

import results.AccountReference as FidInfos

interface TokenApi {
    /**
     * Completes with Unit; no value comes back.
     */
    suspend fun refreshToken(fidInfos: FidInfos, oldPwd: String?, newPwd: String?)
}
