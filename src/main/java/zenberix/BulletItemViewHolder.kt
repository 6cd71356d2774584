/*
 * Holds the bullet row's description binding for its delegate and adds nothing to ViewBinder.
 */
package zenberix

import androidx.fragment.app.Fragment
import base.HostActivity
import base.ViewBinder
import app.ui.binding.DescriptionBinding

class BulletItemViewHolder(proxy: BulletItemDelegate, activity: HostActivity, fragment: Fragment?, binding: DescriptionBinding) : ViewBinder<DescriptionBinding>(proxy, activity, fragment, binding)
