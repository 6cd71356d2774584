package app.offers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.factory.ComponentFactory
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy

/** The offer summary card's view, as the view injector builds it. */
internal fun ComponentFactory.createContent(
    titleButton: SKButtonVC,
    subtitleButton: SKButtonVC,
    iconButton: SKButtonVC,
    image: ImageWithFallback?,
    title: String,
    openOffer: (() -> Unit)?,
): app.core.ItemDelegate = OfferSummaryView(titleButton, subtitleButton, iconButton, image, title, openOffer)

/**
 * The offer summary card: its image and title, its two text buttons (the subtitle, the state's label) and its
 * icon button; a tap on the card opens the offer.
 */
class OfferSummaryView(
    private val titleButton: SKButtonVC,
    private val subtitleButton: SKButtonVC,
    private val iconButton: SKButtonVC,
    private val image: ImageWithFallback?,
    private val title: String,
    private val openOffer: (() -> Unit)?,
) : SKComponentViewProxy<View>() {
    override val layoutId: Int = R.layout.offer_card_summary

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            binders.add(titleButton.createBinder(activity, fragment, binding.findViewById(R.id.offer_summary_subtitle)))
            binders.add(subtitleButton.createBinder(activity, fragment, binding.findViewById(R.id.offer_summary_label)))
            binders.add(iconButton.createBinder(activity, fragment, binding.findViewById(R.id.offer_summary_icon)))
            image?.let { ViewUtils.loadImage(binding.findViewById<ImageView>(R.id.offer_summary_image), it) }
            binding.findViewById<TextView>(R.id.offer_summary_title).text = title
            openOffer?.let { open -> binding.setOnClickListener { open() } }
        }
}
