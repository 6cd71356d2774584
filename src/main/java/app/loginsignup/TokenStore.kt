package app.loginsignup

import fr.valtavik.fidelite.states.Token

interface TokenStore {
    /**
     * Completes with Unit; no result is returned.
     */
    suspend fun storeToken(token: Token)
}
