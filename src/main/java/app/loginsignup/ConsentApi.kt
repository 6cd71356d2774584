package app.loginsignup

import auth.ConsentResult
import dates.Birthdate

interface ConsentApi {
    /**
     * Takes a string and a Birthdate; answers with a ConsentResult.
     */
    suspend fun submitConsent(value: String, birthdate: Birthdate): ConsentResult
}
