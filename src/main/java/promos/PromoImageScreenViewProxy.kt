package promos

import android.view.View
import androidx.fragment.app.Fragment
import app.image.loadIcon
import app.ui.binding.ImageTextBinding
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.view.Icon
import tech.skot.view.extensions.setDebouncedClick

/**
 * A promo shown as a screen: its image, with its title under it when it has one; a tap on the
 * image runs [tapAction] where the promo gives one.
 */
class PromoImageScreenViewProxy(
    override val visibilityListener: SKVisiblityListener,
    private val tapAction: (() -> Unit)?,
    private val image: Icon,
    private val title: String?,
) : SKScreenViewProxy<ImageTextBinding>() {

    override val layoutId: Int = R.layout.promo_image_screen

    override fun bindingOf(view: View): ImageTextBinding = ImageTextBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: ImageTextBinding) =
        SKScreenView(this, activity, fragment, binding).apply {
            binding.imageView.loadIcon(image)
            binding.imageView.setDebouncedClick(tapAction, true, 500L)
            binding.tvText.text = title
            binding.tvText.visibility = if (title == null) View.GONE else View.VISIBLE
        }
}
