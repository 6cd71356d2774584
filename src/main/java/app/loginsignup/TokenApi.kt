package app.loginsignup

import app.fid.FidInfos

interface TokenApi {
    /**
     * Completes with Unit; no value comes back.
     */
    suspend fun refreshToken(fidInfos: FidInfos, oldPwd: String?, newPwd: String?)
}
