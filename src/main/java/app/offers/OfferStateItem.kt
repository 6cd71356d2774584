/*
 * Builds one offer state cell. The item turns an integer state into a colour and two flags, passes
 * them to the component factory with the spans, value, loading state and image, and serves the
 * view it gets back. The factory extension makes an OfferStateView. That view inflates the small
 * card tile and adds it to the parent itself. When bound, it fills the tile's labels, image,
 * discount group and mask, then returns a ViewBinder.
 */
package app.offers

import zenberix.CompositeDisposable
import app.factory.accountStore
import app.factory.componentFactory
import prompt.ImageWithFallback
import java.util.ArrayList
import tech.skot.core.view.SKSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.StyleUtils
import app.factory.ComponentFactory
import app.ui.binding.CardTileBinding
import app.widget.ViewUtils
import framework.BaseDelegate
import framework.HostActivity
import framework.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.Color
import tech.skot.core.view.setSpannedText

internal class OfferStateItem(
    image: ImageWithFallback?,
    title: ArrayList<SKSpan>,
    bottomLeftLabel: ArrayList<SKSpan>,
    value: ArrayList<SKSpan>?,
    loadingState: LoadingState?,
    state: Int,
) :
    CompositeDisposable(3) {

    /**
     * Built once when the item is constructed, so view() returns the same instance on every call.
     */
    private val screen: OfferSectionL = componentFactory.createOfferSection(
        bottomLeftLabel = bottomLeftLabel,
        value = value,
        loadingState = loadingState,
        image = image,
        online = when (state) {
            // States 1 and 3 take the validated colour and set validated, and only 3 also sets
            // redirecting; state 2, for example, gives defaultState() with both flags false.
            1, 3 -> accountStore.validatedState()
            else -> accountStore.defaultState()
        },
        validated = state == 1 || state == 3,
        redirecting = state == 3,
        title = title
    )

    override fun view() = screen
}

/** The offer state cell's view under the name that the cell builds it by. */
internal fun ComponentFactory.createOfferSection(
    bottomLeftLabel: ArrayList<SKSpan>,
    value: ArrayList<SKSpan>?,
    loadingState: LoadingState?,
    image: ImageWithFallback?,
    online: Color,
    validated: Boolean,
    redirecting: Boolean,
    title: ArrayList<SKSpan>,
): OfferSectionL = OfferStateView(bottomLeftLabel, value, loadingState, image, online, validated, redirecting, title)

/**
 * The offer state cell's view, on the small offer card's tile: the image, the title, the conditions
 * (bottom left), the value (bottom right) and the discount (top right, in the state's colour); the
 * image is masked once the offer is validated. Nothing in the tile shows the redirecting flag.
 */
internal class OfferStateView(
    private val bottomLeftLabel: List<SKSpan>,
    private val value: List<SKSpan>?,
    private val discount: LoadingState?,
    private val image: ImageWithFallback?,
    private val online: Color,
    private val validated: Boolean,
    private val redirecting: Boolean,
    private val title: List<SKSpan>,
) : BaseDelegate(), OfferSectionL {

    override fun getLayoutRes() = R.layout.offer_type_p_small

    // The tile is inflated unattached and then added to the parent here, and its root is tagged
    // with this delegate's hashCode.
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) = CardTileBinding.inflate(inflater, parent, false).also {
        parent.addView(it.root)
        it.root.tag = hashCode()
    }

    override fun bindView(view: View) = CardTileBinding.bind(view)

    override fun bindPresenter(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        binding as CardTileBinding
        binding.title.setSpannedText(title)
        binding.bottomLeftLabel.setSpannedText(bottomLeftLabel)
        binding.bottomRightLabel.setSpannedText(value)
        // With no image, loading is skipped and the image view is left as it was.
        image?.let { ViewUtils.loadImage(binding.image, it) }
        // The discount reads as value, a space, then unit, so 20 and % give "20 %"; a null
        // discount clears the text and the next step hides the group.
        binding.topRightLabel.text = discount?.let { "${it.value} ${it.unit}" }
        binding.topRightGroup.visibility = if (discount == null) View.GONE else View.VISIBLE
        // The tint is applied whether or not the group is visible.
        StyleUtils.applyTint(binding.topRightGroup, online)
        binding.imageMask.visibility = if (validated) View.VISIBLE else View.GONE
        return ViewBinder(this, activity, fragment, binding)
    }
}
