/*
 * A view holder type that ties a FaqCardItem to its card binding, passing all four arguments
 * unchanged to ViewBinder.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.CardItemBinding3
import delegates.HostActivity
import delegates.ViewBinder

 class FaqIdCardViewHolder (proxy: FaqCardItem,
                                 activity: HostActivity,
                                 fragment: Fragment?,
                                 binding: CardItemBinding3
) : ViewBinder<CardItemBinding3>(proxy, activity, fragment, binding)
