/*
 * Describes an offer section, holding an alert, four action buttons, a loader, an image and a
 * title, and shows it with the offer_type_t_zoom layout. inflate adds a new view to its container
 * and tags its root, while bindView wraps a view that already exists. createViewBinder builds a
 * LegalMentionsHolder2, binds each child item to its sub-view, fills the image and title, sizes
 * the buttons group and wires the legal mentions tap. URLs passed to onInputSubmitted reach the
 * holder through openBrowserEvents, which the holder observes.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.LoaderItem
import app.base.ViewBinder
import app.buttons.ActionButtonItem
import app.core.loadImage
import app.dialog.AlertItem
import prompt.ImageWithFallback as ImageProvider
import app.style.DpDimen
import tech.skot.core.view.SKSpan as StringRef
import app.style.bind
import app.ui.binding.OfferActionsBinding
import app.util.toPixelSize
import app.widget.setOnClick
import fr.valtavik.fidelite.R
import tech.skot.view.live.d_2

/**
 * wide gives the buttons group a fixed width. Otherwise the group stretches between its
 * constraints. tapLegalMentions runs when the legal mentions view is tapped.
 */
class OfferTypeZoomItem(
    private val alert: AlertItem,
    private val clipButton: ActionButtonItem,
    private val deClipButton: ActionButtonItem,
    private val disabledButton: ActionButtonItem,
    private val knowMoreButton: ActionButtonItem,
    private val loader: LoaderItem,
    private val couponImage: ImageProvider,
    private val couponTitle: List<StringRef>,
    private val wide: Boolean,
    private val tapLegalMentions: () -> Unit
) : BaseDelegate(),
    OfferSectionAF {

    override val layoutId: Int
            get() = R.layout.offer_type_t_zoom

    /**
     * Carries one URL from onInputSubmitted to the holder's observer.
     */
    internal data class OpenBrowserData(val url: String)

    private val openBrowserEvents = d_2<OpenBrowserData>(0)

    override fun onInputSubmitted(url: String) {
        openBrowserEvents.a(OpenBrowserData(url))
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): OfferActionsBinding {
        // Inflated without attaching so that the next step can add it to container; the returned
        // binding wraps that same view.
        val v = inflater.inflate(layoutId, container, false)

        container.addView(v)
        return OfferActionsBinding.bind(v).apply {
            // The root carries this item's hash code as its tag, which bindView does not set.
            root.tag = this@OfferTypeZoomItem.hashCode()
        }
    }

    override fun bindView(sectionView: View): OfferActionsBinding {
        return OfferActionsBinding.bind(sectionView)
    }

    override fun createViewBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        // A null binding, or one of another type, makes this cast throw.
        binding as OfferActionsBinding

        return LegalMentionsHolder2(this, activity, fragment, binding).apply {
            // The alert has no sub-view in this binding, so it gets Unit; every other child gets
            // its matching view.
            children += alert.bindTo(activity, fragment, Unit)
            children += clipButton.bindTo(activity, fragment, binding.clipButton)
            children += deClipButton.bindTo(activity, fragment, binding.deClipButton)
            children += disabledButton.bindTo(activity, fragment, binding.disabledButton)
            children += knowMoreButton.bindTo(activity, fragment, binding.knowMoreButton)
            children += loader.bindTo(activity, fragment, binding.loader.root)

            binding.apply {
                typeImage.loadImage(couponImage)
                typeLabel.bind(couponTitle)
                (buttonsGroup.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (wide)
                        width = DpDimen(200).toPixelSize(context)
                    else
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                }
                legalMentions.setOnClick(tapLegalMentions, true, 500L)
            }

            // Browser requests raised through onInputSubmitted are handled by this holder.
            observeEvent(openBrowserEvents) { this@apply.onInputSubmitted(it.url) }
        }
    }
}
