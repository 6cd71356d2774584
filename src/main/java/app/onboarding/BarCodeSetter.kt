/*
 * Shows and draws the barcode for a non-empty code and hides it for a null or empty one. In both
 * cases it writes the code into txtCode.
 */
package app.onboarding

import android.view.View
import app.widget.BarCodeUtils

class BarCodeSetter(
    private val view: FidelityCardView
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        if (s.isNullOrEmpty()) {
            view.binding.barCode.visibility = View.GONE
        } else {
            view.binding.barCode.visibility = View.VISIBLE
            // The callback puts the rendered bitmap into imgCode.
            BarCodeUtils.showBarCode(view.binding.barCode, s, BarCodeBitmapSetter(view))
        }
        view.binding.txtCode.text = s
    }
}
