/*
 * Scale block that passes AccountStore's font with ColoredSuffixStyle to builder.e.
 */
package app.payment

import app.factory.AccountStore
import tech.skot.core.view.ScaleDsl

object FontStyleBlock : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.e(AccountStore.font(), ColoredSuffixStyle)
    }
}
