/*
 * Binding holder for a catalogue card, passing its delegate, activity, optional fragment and
 * TeaserCardBinding straight to ViewBinder.
 */
package catalog

import androidx.fragment.app.Fragment
import app.ui.binding.TeaserCardBinding
import adapter.HostActivity
import adapter.ViewBinder

class CatalogItemHolder(
    proxy: CatalogItemDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TeaserCardBinding,
) : ViewBinder<TeaserCardBinding>(proxy, activity, fragment, binding)
