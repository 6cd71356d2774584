/*
 * Exposes a suspend entry point that waits on endTripCaisse's transaction-status polling.
 */
package calberix

suspend fun continuOuPaiementCoroutine(endTripCaisse: CalbeRixEndTripCaisseScreen) {

    endTripCaisse.pollTransactionStatus()
}
