/*
 * Loads the store configuration for the session's detail and exposes only whether smartphone
 * point-of-sale payment is inactive.
 */
package app.business

import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.ScanStoreConfig

internal class ScanStoreConfigContinuation(private val sessionBM: CalbeRixSession) {
    suspend operator fun invoke(): ScanStoreConfig {
        val response = sessionBM.api.getStoreConfig(sessionBM.calbeRixState.calbeRixDetail).content
        // A missing flag counts as a malformed configuration and throws CasinoException instead of
        // falling back to a default.
        val inactive = response.smartphonePosPaymentInactive
            ?: throw CasinoException("Mauvais format de configuration de store", null)
        return ScanStoreConfig(inactive)
    }
}
