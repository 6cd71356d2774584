package app.loginsignup

import kotlinx.datetime.LocalDate as Birthdate
import results.VerifyResult as ConsentResult

interface ConsentApi {
    /**
     * Takes a string and a Birthdate; answers with a ConsentResult.
     */
    suspend fun submitConsent(value: String, birthdate: Birthdate): ConsentResult
}
