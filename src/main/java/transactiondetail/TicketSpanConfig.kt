/*
 * Writes the ticket's total discount in the discount color and font of the ScaleDsl builder,
 * formatted by asCasinoPrice and shown as a negative price with a leading minus sign.
 */
package transactiondetail

import app.deeplink.asCasinoPrice
import app.factory.colors
import app.factory.fonts
import app.receipt.TransactionDetail
import tech.skot.core.view.ScaleDsl

internal class TicketSpanConfig(private val ticket: TransactionDetail) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scaleBuilder = p1 as ScaleDsl.ScaleBuilder
        scaleBuilder.apply {
            colored(colors.discount()) {
                font(fonts.discount()) {
                    text("-${ticket.totalDiscount.asCasinoPrice()}")
                }
            }
        }
        return Unit
    }
}
