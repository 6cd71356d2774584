package app.subscription3

import fr.valtavik.fidelite.model.CasinoException

/** Shows the message of a [CasinoException]; any other error goes to the generic handler. */
class ErrorTreatmentRef(private val model: SubscriptionModel) : (Exception) -> Unit {

    override fun invoke(exc: Exception) {
        model.javaClass
        if (exc is CasinoException) {
            // Dismisses first, then passes the message on. A null message becomes "???".
            model.dismiss()
            val cd = exc.message ?: "???"

            model.onRateSelected(cd)
        } else {
            // Other exceptions do not dismiss and go to handleError with a null first argument.
            model.handleError(null, exc)
        }
    }
}
