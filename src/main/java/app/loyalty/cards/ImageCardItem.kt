/*
 * Supplies a single-image card. The card layout's root is itself a ShapeableImageView, which is
 * wrapped in an ImagePairBinding2. Building the holder loads the image from the ImageWithFallback
 * source into that view.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.widget.ViewUtils as ImageUtils
import app.ui.binding.ImagePairBinding2
import com.google.android.material.imageview.ShapeableImageView
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback

internal class ImageCardItem(
    private val imageSource: ImageWithFallback
) : BrandStreamD,  BaseDelegate() {
    override val layoutId = R.layout.image_card

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): ImagePairBinding2 {
        val view = inflater.inflate(R.layout.image_card, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The image view is the layout's root, so it fills both binding slots
        val imageView = view as ShapeableImageView
        return ImagePairBinding2(imageView, imageView)
            .also {
                it.root.tag = hashCode()
            }
    }

    override fun createBinding(view: View): ImagePairBinding2 {
        // Throws ClassCastException if the view is not a ShapeableImageView, the same root type
        // that inflateView expects.
        val imageView = view as ShapeableImageView
        return ImagePairBinding2(imageView, imageView)
    }

    override fun createViewBinder(activity: HostActivity, activeActivity: Fragment?, binding: Any): ViewBinder<*> {
        binding as ImagePairBinding2
        return ImageCardHolder(this, activity, activeActivity, binding).apply {
            // The image is loaded once for each holder created, into the view held in both binding
            // slots.
            ImageUtils.loadImage(this.binding.imgCard, imageSource)
        }
    }
}
