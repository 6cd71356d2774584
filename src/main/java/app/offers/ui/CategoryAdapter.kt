/*
 * Describes one category tile. createComponent casts the inflated binding, wraps it in a
 * CategoryViewHolder and fills the card tint, image and title from the constructor values, hiding
 * each view whose value is null. inflateView inflates offer_category, attaches it to the parent
 * itself and tags the root with this delegate's hash code, while bindView binds an existing view
 * instead. The constructor values are fixed, so every holder made from one instance shows the same
 * content.
 */
package app.offers.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import app.core.StyleUtils
import app.ui.binding.CategoryItemBinding2
import fr.valtavik.fidelite.R
import images.ImageLoader
import text.CategoryColor
import text.CategoryColorValue
import widget.ViewUtils

class CategoryAdapter(
    badge: CategoryColorValue?,
    private val imageUrl: String?,
    private val title: String?,
    private val onTap: () -> Unit
) : BaseDelegate(), CategoryItemComponent {
    private val badge: CategoryColor? = badge

    @get:JvmName("skLayoutId") override val layoutId: Int = R.layout.offer_category

    override fun createComponent(hostActivity: HostActivity, fragment: Fragment?, obj: Any): ViewBinder<*> {
        val categoryItemBinding2 = obj as CategoryItemBinding2
        val categoryViewHolder = CategoryViewHolder(this, hostActivity, fragment, categoryItemBinding2)
        val binding = categoryViewHolder.binding
        val card = binding.categoryCard
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a missing value keeps its space in the
        // layout rather than collapsing it.
        card.setVisibility(if (badge != null) 0 else 4)
        StyleUtils.applyTint(card, badge)
        val imageView2 = binding.imgCategory
        imageView2.setVisibility(if (imageUrl != null) 0 else 4)
        ImageLoader.loadImageUrl(imageView2, imageUrl)
        binding.title.setVisibility(if (title == null) 4 else 0)
        binding.title.setText(title)
        // A tap anywhere on the tile's root runs onTap.
        ViewUtils.setClickListener(binding.root, onTap, true, 500L)
        return categoryViewHolder
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    override fun bindView(view: View): Any {
        return CategoryItemBinding2.bind(view)
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): CategoryItemBinding2 {
        // attachToRoot is false and the view is then added explicitly, so the returned binding
        // already sits inside viewGroup.
        val inflate = layoutInflater.inflate(R.layout.offer_category, viewGroup, false)
        viewGroup.addView(inflate)
        val categoryItemBinding2Bind = CategoryItemBinding2.bind(inflate)
        categoryItemBinding2Bind.root.setTag(hashCode())
        return categoryItemBinding2Bind
    }
}
