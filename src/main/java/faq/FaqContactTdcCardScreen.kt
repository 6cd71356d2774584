/*
 * Builds a card screen whose header has a back icon and a text action, and whose list starts with
 * a LinkHandler followed by two card items: first the optional fidCard, then cardFid. Both the
 * header icon and the presenter's back action run ResetSessionCommand.
 */
package faq

import app.fidelity.model.CardFamily
import components.ItemList
import cybetia.SessionSource
import extensions.cardIcon
import factory.analyticsTracker
import factory.cacheStore
import factory.sessionManager
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import screenbase.ConnectedScreenBasePresenter
import strings.toSpannableText
import app.ui2.CardSectionView
import app.ui2.TitledPopup

class FaqContactTdcCardScreen(
    connectedState: SessionSource,
    cardFidStatus: Int = 2,
    cardFid: FidelityCardInfos,
    fidCard: FidelityCardInfos? = null
) : ConnectedScreenBasePresenter() {
    override val headerView: TitledPopup = TitledPopup(
        title = analyticsTracker.tdcCardTitle.toSpannableText(),
        firstAction = CardSectionView.TitleAction.IconAction(cacheStore.backIcon, null, ResetSessionCommand(this)),
        secondAction = CardSectionView.TitleAction.TextAction(
            analyticsTracker.tdcCardActionLabel,
            ResetSessionAction
        )
    )

    override val itemList: ItemList = ItemList()

    override val presenter =
        sessionManager.faqContactTdcCardView(this, headerView.titleBar, itemList.view).apply {
            setOnBackAction(ResetSessionCommand(this@FaqContactTdcCardScreen))
        }

    init {
        // Only status 2, the default, grays the first card item.
        val isGrayed = cardFidStatus == 2
        // A null fidCard gives false here, so it gets the non-fid label.
        val fromFidCard = fidCard?.cardType?.family == CardFamily.FID

        val fidCardItem = HorizontalDatePickerBinding(
            if (fromFidCard) analyticsTracker.fidCardLabel else analyticsTracker.nonFidCardLabel,
            analyticsTracker.cardNumberFormat.format(fidCard?.fullName),
            analyticsTracker.otherCardDescription,
            fidCard?.cardIcon(),
            isGrayed = isGrayed
        ).plus(
            HorizontalDatePickerBinding(
                if (cardFid.cardType.family == CardFamily.FID) analyticsTracker.fidCardLabel else analyticsTracker.nonFidCardLabel,
                analyticsTracker.cardNumberFormat.format(cardFid.fullName),
                analyticsTracker.currentCardDescription,
                cardFid.cardIcon(),
                isGrayed = false
            )
        )

        // LinkHandler comes first and receives the same status and session source.
        itemList.updateItems(listOf(
            LinkHandler(cardFidStatus, connectedState)
        ) + fidCardItem)
    }
}
