package app.offers

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.factory.ComponentFactory
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.SKLoaderVC
import tech.skot.core.components.presented.SKSnackBarVC
import tech.skot.view.live.MutableSKLiveData
import tech.skot.view.live.SKMessage

/** The offer popup's view contract: its close, the opening of a link, and its dismissal ([ReloadAction2]). */
interface OfferPopupScreen : SKComponentVC {
    fun onClose(title: String?)
    fun openUrl(url: String)
    fun dismiss()
}

/** The offer popup's view, as the view injector builds it. */
@Suppress("UNUSED_PARAMETER")
internal fun ComponentFactory.createOfferPopup(
    closeButton: SKButtonVC,
    source: SKLoaderVC,
    actionButton: SKButtonVC,
    exit: SKSnackBarVC,
    name: String?,
    image: ImageWithFallback,
    title: String?,
    imageStretch: Boolean,
    onActionButton: () -> Unit,
    trackingEvent: String,
    isExternal: Boolean,
): OfferPopupScreen = OfferPopupView(closeButton, source, actionButton, exit, name, image, title, imageStretch, onActionButton, trackingEvent)

/**
 * The offer popup: its image (stretched over the width or whole), its name and title, its action button
 * (labelled with the action's label) and its close button, its loader, and its messages over it. A tap on
 * the image runs the action; a link opens in the browser; closed, the popup is hidden.
 */
class OfferPopupView(
    private val closeButton: SKButtonVC,
    private val loader: SKLoaderVC,
    private val actionButton: SKButtonVC,
    private val messages: SKSnackBarVC,
    private val name: String?,
    private val image: ImageWithFallback,
    private val title: String?,
    private val imageStretch: Boolean,
    private val onActionButton: () -> Unit,
    private val actionLabel: String,
) : SKComponentViewProxy<View>(), OfferPopupScreen {
    private val shown = MutableSKLiveData(true)
    private val links = SKMessage<String>()

    override val layoutId: Int = R.layout.offer_card_popup

    override fun onClose(title: String?) = dismiss()

    override fun openUrl(url: String) = links.post(url)

    override fun dismiss() {
        shown.value = false
    }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            binders.add(closeButton.createBinder(activity, fragment, binding.findViewById(R.id.offer_popup_close)))
            binders.add(actionButton.createBinder(activity, fragment, binding.findViewById(R.id.offer_popup_action)))
            binders.add(loader.createBinder(activity, fragment, binding.findViewById(R.id.offer_popup_loader)))
            binders.add(messages.createBinder(activity, fragment, binding))
            val imageView = binding.findViewById<ImageView>(R.id.offer_popup_image)
            imageView.scaleType = if (imageStretch) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_INSIDE
            ViewUtils.loadImage(imageView, image)
            imageView.setOnClickListener { onActionButton() }
            binding.findViewById<TextView>(R.id.offer_popup_name).text = name
            binding.findViewById<TextView>(R.id.offer_popup_title).text = title
            binding.findViewById<Button>(R.id.offer_popup_action).text = actionLabel
            observe(shown) { binding.visibility = if (it) View.VISIBLE else View.GONE }
            observe(links) { openBrowser(it) }
        }
}
