/*
 * Adds the tracker's underline style to a scale builder; each call appends one more entry.
 */
package pelberia

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

internal object UnderlineBuilderAction : (ScaleBuilder) -> Unit {

    override fun invoke(builder: ScaleBuilder) {
        builder.add(analyticsTracker.underlineStyle())
    }
}
