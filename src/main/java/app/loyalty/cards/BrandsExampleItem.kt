/*
 * Supplies a row of three brand logo examples. It inflates the example layout into a parent, tags
 * the root with its hash code, and builds a CardsTitleHolder with one child binder per logo, each
 * bound to the matching BrandLogosBinding view.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BrandLogosBinding
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R

internal class BrandsExampleItem(
    private val brandImgOne : BrandExampleItem,
    private val brandImgThree : BrandExampleItem,
    private val brandImgTwo : BrandExampleItem
) : BrandStreamC, BaseDelegate()
{
    override val layoutId = R.layout.brands_example_line

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): BrandLogosBinding
    {
        val view = inflater.inflate(R.layout.brands_example_line, parent, false)
        parent.addView(view)
        return BrandLogosBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun createBinding(view: View) = BrandLogosBinding.bind(view)

    override fun createViewBinder(activity: HostActivity, activeActivity: Fragment?, binding: Any): ViewBinder<*> {
        // The cast throws ClassCastException when the binding is not a BrandLogosBinding.
        binding as BrandLogosBinding
        return CardsTitleHolder(this, activity, activeActivity, binding).apply {

            // The children are added in the order one, three, two, and each item is paired with
            // the view of the same name rather than by position.
            children.add(brandImgOne.createBinder(activity, activeActivity, binding.brandImgOne))
            children.add(brandImgThree.createBinder(activity, activeActivity, binding.brandImgThree))
            children.add(brandImgTwo.createBinder(activity, activeActivity, binding.brandImgTwo))
        }
    }
}
