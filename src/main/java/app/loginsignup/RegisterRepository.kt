package app.loginsignup

import app.fid.FidInfos
import app.fid.LoginInfo
import app.fid.RegisterResult
import fr.valtavik.fidelite.states.Token

interface RegisterRepository {
    suspend fun checkEmail(str: String?): LoginInfo

    suspend fun registerUser(str: String?, str2: String?): RegisterResult

    /**
     * saveToken is the only call here that does not suspend and returns nothing.
     */
    fun saveToken(fidInfos: FidInfos, token: Token)
}
