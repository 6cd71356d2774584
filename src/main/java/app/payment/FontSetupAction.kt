/*
 * Applies the account's font, together with ColoredFreeLabelBlock's shared instance, to each scale
 * builder it is given.
 */
package app.payment

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object FontSetupAction : (ScaleBuilder) -> Unit {
    override fun invoke(font: ScaleBuilder) {
        font.setFont(
            accountStore.font(),
            ColoredFreeLabelBlock.instance
        )
    }
}
