/*
 * Colors a scale builder in the account store's font family, filled with ColoredTitleSpan's text.
 */
package app.sponsorship

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object FontStyleAction : (ScaleBuilder) -> Unit {
    override operator fun invoke(param: ScaleBuilder) {
        param.colored(accountStore.fontFamily, ColoredTitleSpan)
    }
}
