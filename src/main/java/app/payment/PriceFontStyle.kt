/*
 * Applies the price font and writes the total through a PriceColorStyle that shares the same ref.
 */
package app.payment

import tech.skot.core.view.ScaleDsl
import app.factory.accountStore
import kotlin.jvm.internal.Ref

class PriceFontStyle(private val total: Ref.DoubleRef) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleDsl.ScaleBuilder) {
        p1.styled(accountStore.priceFont(), PriceColorStyle(total))
    }
}
