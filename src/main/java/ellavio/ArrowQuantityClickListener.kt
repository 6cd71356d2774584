/*
 * Turns a view click into a call to onTapArrowQuantity, passing the owner's strikeOldPrice value
 * as read at click time.
 */
package ellavio

import android.view.View

internal class ArrowQuantityClickListener(private val onTapArrowQuantity: (Boolean) -> Unit, private val owner: PromoProductHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        onTapArrowQuantity(owner.strikeOldPrice)
    }
}
