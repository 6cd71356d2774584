/*
 * Binder that ties a BaItemVC to its inflated CardValidityBinding.
 */
package app.fidelity.items

import androidx.fragment.app.Fragment
import app.ui.binding.CardValidityBinding
import components.HostActivity
import components.ViewBinder

class BaItemHolder(proxy: BaItemVC, activity: HostActivity, fragment: Fragment?, binding: CardValidityBinding) : ViewBinder<CardValidityBinding>(proxy, activity, fragment, binding)
