// The claim's offer list's parts under the names that it (faq.PromoScreenState) gives them.
package components

import app.ui2.CardSectionView.TitleAction

/** An offer tile's sizes: the small cell of a list. */
object OfferTileView {
    object Size {
        val SMALL = app.ui2.ChipSection.ChipStyle.SMALL
    }
}

/** The title bar's buttons: an icon, or a text. */
object TopBarViewProxy {
    object Button {
        fun WithIcon(icon: resources.DrawableRef, tint: resources.CategoryColor?, onTap: () -> Unit) = TitleAction.IconAction(icon, tint, onTap)
        fun WithText(label: String, onTap: () -> Unit) = TitleAction.TextAction(label, onTap)
    }
}
