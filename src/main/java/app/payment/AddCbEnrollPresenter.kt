/*
 * Builds a presenter for the card-detail layout by passing the proxy, activity, fragment and
 * binding to j1_2, and returns that proxy from w.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.ui.binding.CardDetailBinding
import cs.c_2
import cs.j1_2
import cs.k1_2

class AddCbEnrollPresenter(override val proxy: CbDetailScreen, activity: c_2, view: Fragment?, viewBinding: CardDetailBinding)
    : j1_2<CardDetailBinding>(
    proxy, activity, view, viewBinding
) {


    override fun w(): k1_2<CardDetailBinding> {
        return proxy
    }

}
