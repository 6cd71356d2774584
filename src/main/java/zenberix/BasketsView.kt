package zenberix

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.ui.binding.BasketsBinding
import prompt.ImageWithFallback
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.view.SKSpan

/** The anti-waste basket screen: what its model asks of its view, and the view built on its layout. */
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

    /** The basket screen's built view: a link that it is handed opens in the browser. */
    class Impl(
        proxy: SKScreenViewProxy<*>,
        activity: SKActivity,
        fragment: Fragment?,
        binding: BasketsBinding,
    ) : SKScreenView<BasketsBinding>(proxy, activity, fragment, binding) {
        fun onInputSubmitted(url: String) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
