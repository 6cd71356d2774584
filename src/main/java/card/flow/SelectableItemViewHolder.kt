/*
 * Binds a SelectableItemBinding2 for a SelectableItemDelegate, passing everything to ViewBinder
 * and adding no behavior.
 */
package card.flow

import androidx.fragment.app.Fragment
import app.ui.binding.SelectableItemBinding2
import app.checkout.HostActivity
import app.checkout.ViewBinder

class SelectableItemViewHolder(proxy: SelectableItemDelegate, activity: HostActivity, fragment: Fragment?, binding: SelectableItemBinding2) : ViewBinder<SelectableItemBinding2>(proxy, activity, fragment, binding) {
}
