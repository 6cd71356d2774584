/*
 * Holder that ties a promo tag binding to its PromoTagItem; PriceItem adds it as a child of the
 * price row's holder.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.PromoTagBinding as LabelCardBinding2

class PromoTagViewHolder(proxy: PromoTagItem, activity: HostActivity, fragment: Fragment?, binding: LabelCardBinding2)
    : ViewBinder<LabelCardBinding2>(proxy, activity, fragment, binding)
