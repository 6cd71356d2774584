package app.offers3

import androidx.fragment.app.Fragment
import app.ui.binding.CategoryListBinding
import components.HostActivity
import components.ViewBinder

/* Defining the viewbinder for the offers3 OffersHeaderViewHolder. */

class OffersHeaderViewHolder(proxy: OffersHeaderItem, activity: HostActivity, fragment: Fragment?, binding: CategoryListBinding) :
  ViewBinder<CategoryListBinding>(proxy, activity, fragment, binding)
