/*
 * Wraps the card number binding for a CreateAccountWithCardScreen, striking through the
 * btnWhereFindMyNumber text once at construction.
 */
package app.loginsignup

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.CardNumberBinding
import app.core.TextViewUtils

class FindNumberButtonHolder(
    override val proxy: CreateAccountWithCardScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardNumberBinding,
) : BasePriceViewModel<CardNumberBinding>(
    proxy,
    activity = activity,
    fragment = fragment,
    binding = binding,
) {
    init {
        val findNumberButton: TextView = binding.btnWhereFindMyNumber
        TextViewUtils.setStrikeThrough(findNumberButton, true)
    }

    /**
     * Returns the same proxy object passed to the constructor.
     */
    override val presenter: BasePresenter<*> get() {
        return proxy
    }
}
