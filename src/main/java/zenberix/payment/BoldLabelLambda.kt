/*
 * Makes a span builder that appends a space, then the given text.
 */
package zenberix.payment

import tech.skot.core.view.ScaleDsl.ScaleBuilder

object BoldLabelLambda {

    operator fun invoke(text: String) = { builder: ScaleBuilder ->
        builder.append(" ")
        builder.append(text)
    }
}
