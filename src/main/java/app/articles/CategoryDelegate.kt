/*
 * Builds a category header row. inflateBinding inflates the layout, adds it to the parent and tags
 * its root, then createComponent wraps the binding in a CategoryViewHolder and paints it with the
 * category's colour, image and title. bindingFromView rebinds an existing view without adding or
 * tagging it.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CategoryHeaderBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import extensions.applyColor
import fr.valtavik.fidelite.R
import imageloading.loadImage
import prompt.ImageWithFallback
import app.style.CategoryColor

class CategoryDelegate(
    private val categoryColor: CategoryColor,
    private val categoryImg: ImageWithFallback,
    private val categoryTitle: String
) : BaseDelegate<CategoryHeaderBinding>(), ShoppingCartScreen {
    override val layoutId = R.layout.shopping_category

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CategoryHeaderBinding
    ): ViewBinder<*> {
        // The holder is created first so each later step writes through its binding; the three
        // values are private vals fixed per proxy, so every bind shows the same header.
        val delegate = CategoryViewHolder(this, activity, fragment, binding)
        delegate.binding.content.applyColor(categoryColor)
        delegate.binding.imgCategory.loadImage(categoryImg)
        delegate.binding.txtCategoryTitle.text = categoryTitle
        return delegate
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): CategoryHeaderBinding {
        val view = inflater.inflate(R.layout.shopping_category, parent, false)
        parent.addView(view)
        val binding = CategoryHeaderBinding.bind(view)
        // Tag the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): CategoryHeaderBinding {
        return CategoryHeaderBinding.bind(view)
    }
}
