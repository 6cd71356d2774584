/*
 * Component node for a sponsorship offer summary. At construction it asks the session manager to
 * build the summary from the background, info, both amounts and both label span lists. view()
 * returns that content when it is an SKComponentVC and null otherwise.
 */
package app.sponsorship

import app.factory.sessionManager
import subscription.LifecycleNode
import tech.skot.core.view.SKSpan as DateValue
import java.util.ArrayList

class SponsorshipOfferSummary(
    background: OfferSummaryContract.Background?,
    offerAmount: String,
    receiveAmount: String,
    info: String,
    val labelOffer: ArrayList<DateValue>,
    val labelReceive: ArrayList<DateValue>
) :
        LifecycleNode(9) {

    val content = sessionManager.createOfferSummary(
            background,
            info,
            offerAmount,
            receiveAmount,
            labelOffer,
            labelReceive
    )

    override fun view() = content as? tech.skot.core.components.SKComponentVC

}
