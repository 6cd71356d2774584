/*
 * Wraps a SelectCbCardItem proxy and its card-row binding, passing proxy, activity, optional
 * fragment and binding unchanged to BaseBinder.
 */
package app.brirorix.cardselect

import androidx.fragment.app.Fragment

import app.ui.binding.CardItemBinding2 as SelectCbCardBinding
import app.view.BaseBinder
import app.view.HostActivity

class CardItemHolder(
    proxy: SelectCbCardItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SelectCbCardBinding,
) : BaseBinder<SelectCbCardBinding>(proxy, activity, fragment, binding)
