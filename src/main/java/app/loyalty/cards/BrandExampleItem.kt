/*
 * Shows one brand example as a tappable image. createHolder builds the holder and then fills it
 * right away: it hides the image when no URL is given, loads the URL and routes taps on the root
 * to onTap. inflateBinding inflates the layout detached, adds it to the parent and tags its root
 * with this item's hash code.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ImagePairBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import fr.valtavik.fidelite.R
import images.loadImageUrl
import tech.skot.view.extensions.setDebouncedClick as setSafeOnClickListener
import tech.skot.view.extensions.setVisible

class BrandExampleItem(
    internal val imageUrl: String?,
    internal val onTap: () -> Unit
) : BaseDelegate<ImagePairBinding>(), BrandExampleContract, BrandStreamA {

    override fun layoutId(): Int? = R.layout.brand_example

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ImagePairBinding
    ): BrandExampleHolder =
        BrandExampleHolder(this, activity, fragment, binding).apply {
            binding.brandImg.setVisible(imageUrl != null)
            // Called even with a null URL, in which case the line above has already hidden the
            // view.
            binding.brandImg.loadImageUrl(imageUrl)
            binding.root.setSafeOnClickListener(onTap, true, 500L)
        }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): ImagePairBinding {
        val view = inflater.inflate(R.layout.brand_example, root, false)
        // The view is inflated without attaching, so the call returns the new layout rather than
        // the parent, and it is then added by hand.
        root.addView(view)
        return ImagePairBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun bindView(view: View): ImagePairBinding = ImagePairBinding.bind(view)
}
