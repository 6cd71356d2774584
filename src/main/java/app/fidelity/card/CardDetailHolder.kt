/*
 * Binds a BankCardBinding for a CardDetailItem, adding nothing to the ViewBinder it passes its
 * four arguments to.
 */
package app.fidelity.card

import androidx.fragment.app.Fragment
import app.ui.binding.BankCardBinding
import viewcore.HostActivity
import viewcore.ViewBinder

class CardDetailHolder(proxy: CardDetailItem, activity: HostActivity, parentFragment: Fragment?, binding: BankCardBinding) : ViewBinder<BankCardBinding>(proxy, activity, parentFragment, binding)
