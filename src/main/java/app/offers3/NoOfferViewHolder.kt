package app.offers3

import androidx.fragment.app.Fragment
import app.ui.binding.CategoryItemBinding
import components.HostActivity
import components.ViewBinder

/* View binder for NoOfferItem. */

class NoOfferViewHolder(proxy: NoOfferItem, activity: HostActivity, fragment: Fragment?, binding: CategoryItemBinding) :
  ViewBinder<CategoryItemBinding>(proxy, activity, fragment, binding)
