/*
 * Binds a NoCbItem proxy to a CbSmallCardsBinding through ViewBinder, adding no behaviour of its
 * own.
 */
package app.cardoptions

import androidx.fragment.app.Fragment
import app.ui.binding.CbSmallCardsBinding
import cs.HostActivity
import cs.ViewBinder

class CardOptionsItemView(
    proxy: NoCbItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CbSmallCardsBinding
) :
    ViewBinder<CbSmallCardsBinding>(proxy, activity, fragment, binding)
