/*
 * Binding holder for the header row, passing its item, activity, optional fragment and
 * TitleBinding straight to ViewBinder.
 */
package catalog

import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding
import adapter.HostActivity
import adapter.ViewBinder

class CatalogHeaderHolder(
    proxy: CatalogHeaderItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TitleBinding,
) : ViewBinder<TitleBinding>(proxy, activity, fragment, binding)
