package app.core

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import tech.skot.core.view.Icon
import tech.skot.core.view.SKIcons

/** Shows [icon] in this image view. */
fun ImageView.loadIcon(icon: Icon) = SKIcons.loadIcon(this, icon)

/** [loadIcon] under the names that the store and transaction views call it by. */
object IconUtils {
    fun setIcon(view: ImageView, icon: Icon) = view.loadIcon(icon)
}

object ReflectionFactory {
    fun bind(view: ImageView, icon: Icon) = view.loadIcon(icon)
}

object ImageBinder {
    fun setDrawable(view: ImageView, icon: Icon) = view.loadIcon(icon)
}

/** Puts [resource] (a drawable or a colour) behind this view, as StyleUtils.applyBackground does. */
fun View.applyBackground(resource: Any?) = StyleUtils.applyBackground(this, resource)

/** Hands an image load's outcome to [onSuccess] with the drawable, or to [onError]; Glide still shows it. */
class ImageRequestListener(
    private val onSuccess: (Drawable) -> Unit,
    private val onError: () -> Unit,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onError()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess(resource)
        return false
    }
}
