/*
 * Offer view delegate that holds each screen property in an observable field. It inflates the
 * offer layout and binds it as an ErrorOverlayBinding. bind creates the OfferTypeLBinder, binds
 * the loader and both buttons as its children, and then attaches one setter per field. Writing a
 * property through the delegated vars or OfferScreenActions changes the field, and the matching
 * setter updates the bound views.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.valtavik.fidelite.R
import app.ui.UiUtils
import app.ui.binding.ErrorOverlayBinding
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import app.view.BaseDelegate
import app.view.HostActivity
import app.view.LoaderPresenter
import app.view.ViewBinder
import app.actions.ActionButton
import prompt.ImageWithFallback
import tech.skot.core.view.ColorHex
import tech.skot.core.view.Icon
import tech.skot.core.components.observe

class OfferTypeLView2(val loader: LoaderPresenter,
                      val redButton: ActionButton,
                      val whiteButton: ActionButton,
                      val tap : () -> Unit,
                      background: ColorHex?, imageUrl: String?, image : ImageWithFallback?) : BaseDelegate(), LoaderView, OfferScreenActions {
    /**
     * Backing field for backgroundColor, observed by ColorSetter; it starts with the constructor's
     * background.
     */
    val events = a_2<ColorHex?>(background)
    val backgroundUrlData = a_2<String?>(imageUrl)
    val imageField = a_2<ImageWithFallback?>(image)
    /**
     * The label starts as an empty string, not null.
     */
    val label = a_2<String?>("")
    val showErrorData = a_2<Boolean>(false)
    val icon = a_2<Icon?>(null)
    /**
     * Carries the messages sent through showMessage to ShareTextAction.
     */
    val properties = d_2<ShareWinData>(0)

    /**
     * Each var below reads and writes the field it delegates to, so an assignment reaches the
     * views through that field's observer.
     */
    override var backgroundColor: ColorHex? by events
    override var backgroundUrl: String? by backgroundUrlData
    override var image: ImageWithFallback? by imageField
    override var koLabel: String? by label
    override var showError: Boolean by showErrorData
    override var whiteButtonIcon: Icon? by icon

    /**
     * Wraps the text of a message so it can travel through the properties field.
     */
    data class ShareWinData(val text : String)

    override val layoutId: Int = R.layout.offer_type_l

    override fun showMessage(text: String) {
        properties.a(ShareWinData(text))
    }

    // The offer state's contract (OfferScreenActions) on this view: the white button's icon, the
    // error block shown or not, and its label.
    override fun setAction(button: design.DrawableRef) { whiteButtonIcon = button }
    /**
     * The loading flag is stored as showError and reaches the mask through MaskVisibilitySetter.
     */
    override fun setLoading(isLoading: Boolean) { showError = isLoading }
    override fun showTitle(title: String) { koLabel = title }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) : Any{
        // The layout is inflated without attaching and then added to the parent by hand.
        val root = inflater.inflate(layoutId, parent, false)
        parent.addView(root)

        val binding = ErrorOverlayBinding.bind(root)
        // Tags the root with this delegate's hash code.
        root.tag = this.hashCode()
        return binding
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        // A binding of any other type throws ClassCastException here.
        binding as ErrorOverlayBinding
        val viewModel = OfferTypeLBinder(this, activity, fragment, binding)
        // Bind the child ViewBinder for the item
        viewModel.children.add(loader.bindTo(activity, fragment, binding.loader.root))
        viewModel.children.add(redButton.bindTo(activity, fragment, binding.redButton))
        viewModel.children.add(whiteButton.bindTo(activity, fragment, binding.whiteButton))

        UiUtils.click(binding.root, tap, true, 500L)

        // The observers are attached only after the children are bound, so the first values land
        // on views that are already set up.
        viewModel.observe(events, ColorSetter(viewModel))
        viewModel.observe(backgroundUrlData, UrlSetter(viewModel))
        viewModel.observe(imageField, (ImageSetter(viewModel)))
        viewModel.observe(label, (KoLabelSetter(viewModel)))
        viewModel.observe(showErrorData, MaskVisibilitySetter(viewModel))
        viewModel.observe(icon, IconUpdateAction(viewModel))
        viewModel.observe(properties, ShareTextAction(viewModel))

        return viewModel
    }

    /**
     * Binds an existing view without inflating it or adding it to a parent.
     */
    override fun createBinding(view: View): Any {
        return ErrorOverlayBinding.bind(view)
    }

}
