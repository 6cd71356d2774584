/*
 * Makes a span builder whose clickable span shows ClickableNewlineLambda's newline and link text
 * and, on tap, launches SelectAntigaspiCoroutine for the given screen and status.
 */
package zenberix.payment

import tech.skot.core.view.ScaleDsl.ScaleBuilder
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus

object UnderlineAntigaspiLambda {

    operator fun invoke(
        model: ZenbeRixPaymentScreen,
        status: AntigaspiStatus
    ) = { builder: ScaleBuilder ->
        builder.clickableSpan(
            AntigaspiLaunchLambda(model, status),
            ClickableNewlineLambda
        )
    }
}
