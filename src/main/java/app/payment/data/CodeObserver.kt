/*
 * Keeps the barcode view in step with the code: hidden (GONE) when null or empty, else visible and
 * drawn.
 */
package app.payment.data

import android.view.View

internal class CodeObserver(private val holder: CardPaymentViewHolder) : (String?) -> Unit {
    override fun invoke(code: String?) {
        if (code.isNullOrEmpty()) {
            holder.binding.barcode.visibility = View.GONE
        } else {
            holder.binding.barcode.visibility = View.VISIBLE
            holder.binding.barcode.drawBarcode(code, QrBitmapUpdater(holder))
        }
    }
}
