/*
 * A typed ViewBinder for CardTileBinding3 with a SmallOfferItem proxy; it passes everything to
 * ViewBinder and adds nothing.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CardTileBinding as CardTileBinding3

class OfferZoomHolderB(
    proxy: SmallOfferItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardTileBinding3
) : ViewBinder<CardTileBinding3>(
    proxy,
    activity,
    fragment,
    binding
)
