/*
 * Function object that appends its fixed text to a scale builder.
 */
package app.deeplink

import tech.skot.core.view.ScaleDsl.ScaleBuilder

class AppendTextLambda(val text: String) : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(text)
    }
}
