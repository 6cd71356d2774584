package zenberix

import prompt.ImageWithFallback
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.SKSpan

/** The anti-waste basket screen: what its model asks of its view ([OfferConditionsHolder] is the view built on its layout). */
interface BasketsView {

    /** What the basket screen's model asks of its view. */
    interface Model : SKScreenVC {
        val howItWorksBtn: SKButtonVC
        val offerConditionsBtn: SKButtonVC
        val orderBtn: SKButtonVC
        var bannerImage: ImageWithFallback?
        var closingHours: List<SKSpan>
        var hasEmptyBasket: Boolean?
        var pageIntro: List<SKSpan>

        /** The basket list's heading: the store's name and icon. */
        var header: header.StoreHeader?

        /** Shows [info], the offer's text on how it works, in an alert. */
        fun showInfo(info: String)

        /** Opens [url], a link of the basket's texts. */
        fun onInputSubmitted(url: String)
    }
}
