// Image loading on an image view, under the names its callers give it (the app's images through Glide).
package images

import android.widget.ImageView
import app.widget.ViewUtils
import com.bumptech.glide.Glide
import prompt.ImageWithFallback

/** Loads [image]'s picture, or its fallback icon when that fails. */
fun ImageView.load(image: ImageWithFallback) = ViewUtils.loadImage(this, image)

/** Loads the picture at [url]; a null url leaves the view empty. */
fun ImageView.loadImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads the picture at [url] into [view]. */
@JvmName("loadImageUrlInto")
fun loadImageUrl(view: ImageView, url: String) = ViewUtils.loadImageUrl(view, url)
