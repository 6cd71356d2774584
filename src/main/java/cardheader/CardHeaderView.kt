/*
 * Binds the card header layout to its proxy, activity and optional fragment, with no behaviour of
 * its own.
 */
package cardheader

import androidx.fragment.app.Fragment
import app.ui.binding.CardHeaderBinding
import components.HostActivity
import components.ViewBinder

class CardHeaderView(proxy: CardHeaderVC, activity: HostActivity, fragment: Fragment?, binding: CardHeaderBinding) : ViewBinder<CardHeaderBinding>(proxy, activity, fragment, binding)
