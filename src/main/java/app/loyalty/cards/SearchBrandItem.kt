/*
 * Shows a brand row with a name, an image, an optional description and a tap action. createHolder
 * fills every view right after it builds the holder. inflateBinding inflates the layout detached,
 * adds it to the parent and tags its root with the item's hash code. The row holds no state beyond
 * its constructor values.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BrandBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import fr.valtavik.fidelite.R
import images.load
import prompt.ImageWithFallback
import tech.skot.view.extensions.setDebouncedClick as setSafeOnClickListener
import tech.skot.view.extensions.setVisible

class SearchBrandItem(
    internal val brandDescription: String?,
    private val brandImage: ImageWithFallback,
    private val brandName: String,
    private val onTap: () -> Unit,
) : BaseDelegate<BrandBinding>(), SearchBrandContract {

    override fun layoutId(): Int? = R.layout.search_brand

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: BrandBinding,
    ): SearchBrandHolder =
        SearchBrandHolder(this, activity, fragment, binding).apply {
            // For a null description the safe call yields null, which is not equal to true, so
            // null hides the view just as an empty description does.
            binding.txtBrandDescription.setVisible(brandDescription?.isNotEmpty() == true)
            // The text is set even when the view is hidden; a null description leaves the view
            // with no text.
            binding.txtBrandDescription.text = brandDescription
            // The ImageWithFallback is passed as a whole, so how the fallback is chosen is left to
            // load.
            binding.imgBrand.load(
                brandImage,
            )
            // The name is shown unconditionally; unlike the description it cannot be null.
            binding.txtBrandName.text = brandName
            binding.root.setSafeOnClickListener(onTap, true, 500L)
        }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): BrandBinding {
        val view = inflater.inflate(R.layout.search_brand, root, false)
        root.addView(view)
        return BrandBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun bindView(view: View): BrandBinding = BrandBinding.bind(view)
}
