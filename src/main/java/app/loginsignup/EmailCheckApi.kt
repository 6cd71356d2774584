package app.loginsignup

interface EmailCheckApi {
    /**
     * Answers with a Boolean.
     */
    suspend fun isEmailAvailable(str: String): Boolean
}
