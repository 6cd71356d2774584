// Stand-in for the tech.skot MVVM framework (not served by any registry): showing an icon in an
// image view, written from its callers.
package tech.skot.core.view

import android.widget.ImageView

object SKIcons {
    fun loadIcon(view: ImageView, icon: Icon) = view.setImageResource(icon.res)
}
