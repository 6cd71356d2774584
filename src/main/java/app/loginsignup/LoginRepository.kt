package app.loginsignup

import results.ConnectResult as AuthResult

interface LoginRepository {
    /**
     * fetchLoginInfo yields only Unit, while loginUser yields an AuthResult.
     */
    suspend fun fetchLoginInfo(str: String?)

    suspend fun loginUser(str: String?, str2: String?): AuthResult
}
