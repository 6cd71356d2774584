/*
 * Builds a row of three category tiles. createComponent wraps the CategoriesBinding in a
 * CategoryLineViewHolder, then asks each CategoryAdapter to create a child binder over its own
 * sub-binding and adds each one to the holder's children. Inflation follows the single-tile
 * pattern with the offer_category_line layout.
 */
package app.offers.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import app.ui.binding.CategoriesBinding
import fr.valtavik.fidelite.R

class CategoryLineAdapter(
    private val categoryOne: CategoryAdapter,
    private val categoryThree: CategoryAdapter,
    private val categoryTwo: CategoryAdapter
) : BaseDelegate(), CategoriesComposite {
    @get:JvmName("skLayoutId") override val layoutId: Int = R.layout.offer_category_line

    override fun createComponent(hostActivity: HostActivity, fragment: Fragment?, obj: Any): ViewBinder<*> {
        val categoriesBinding = obj as CategoriesBinding
        val categoryLineViewHolder = CategoryLineViewHolder(this, hostActivity, fragment, categoriesBinding)
        // Children are added in the order one, three, two, so the children list does not follow
        // the numbering in the names.
        categoryLineViewHolder.children.add(categoryOne.createBinder(hostActivity, fragment, categoriesBinding.categoryOne))
        categoryLineViewHolder.children.add(categoryThree.createBinder(hostActivity, fragment, categoriesBinding.categoryThree))
        categoryLineViewHolder.children.add(categoryTwo.createBinder(hostActivity, fragment, categoriesBinding.categoryTwo))
        return categoryLineViewHolder
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    override fun bindView(view: View): Any {
        return CategoriesBinding.bind(view)
    }

    /**
     * Attaches the inflated row to viewGroup itself and tags its root with this delegate's hash
     * code, the same way the tile adapter does.
     */
    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): CategoriesBinding {
        val inflate = layoutInflater.inflate(R.layout.offer_category_line, viewGroup, false)
        viewGroup.addView(inflate)
        val categoriesBindingBind = CategoriesBinding.bind(inflate)
        categoriesBindingBind.root.setTag(hashCode())
        return categoriesBindingBind
    }
}
