/*
 * Header of the promos list. Its view starts with an empty spanned string, and its build job then
 * loads the card infos and turns them into an icon. It builds the text from a format string filled
 * with promosCount and inserts the icon span into it before passing it to listDel.showCardList.
 */
package promos

import app.fidelity.model.toCardIcon as toHeaderIcon
import app.offers.ConnectedCouponBase
import tech.skot.core.view.SKSpan as SpannedPart
import tech.skot.core.view.skSpannedString
import display.spannedParts
import injection.BuildOfferItemsJob
import cybetia.SessionSource
import text.StringFormat

class MesPromosHeader(private val connectedState: SessionSource, private val promosCount: Int) :
    ConnectedCouponBase(connectedState, 1) {
    override val listDel: PromosHeaderView =
        BuildOfferItemsJob.viewInjector.mesPromosHeader(skSpannedString { })

    private suspend fun showHeader() {
        // connectedFlow must implement FidelityCardRepository, as FidelityCardHeaderScope does, or
        // the cast throws ClassCastException.
        val infos = (connectedFlow as FidelityCardRepository).loadCardInfos().get(null)
        val fidelityCard = infos.toHeaderIcon()

        val textList = spannedParts(
            StringFormat.format(BuildOfferItemsJob.strings.mesPromosHeaderFormat(), promosCount),
            SpannedPart.Format(),
            SpannedPart.Format(),
            SpannedPart.Format(SpannedPart.Emphasis)
        ).toMutableList()
        // the card icon is shown right after the first text part
        textList.add(1, SpannedPart("", SpannedPart.Format(), SpannedPart.IconPart(fidelityCard, 0.5f)))

        // For parts [A, B, C], the list here is [A, icon, B, C]; the insert at index 1 needs at
        // least one part, or it throws IndexOutOfBoundsException.
        listDel.showCardList(ArrayList(textList))
    }

    /**
     * Declared after listDel, so listDel is already assigned when base receives the job.
     */
    init {
        base(withLoader = false, buildJob = {
            showHeader()
        })
    }
}
