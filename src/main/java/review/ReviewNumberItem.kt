/*
 * Shows one value, with an optional separator, from the review_number_item layout. The item holds
 * no state that can change. createViewBinder applies the color, the separator visibility, the tap
 * action and the value text once, when the holder is built.
 */
package review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.style.CategoryColor
import app.style.ColorTier
import app.ui.binding.ValueSeparatorBinding
import app.widget.setOnClick
import app.widget.setVisible
import fr.valtavik.fidelite.R

class ReviewNumberItem(
    color: ColorTier,
    val separatorVisible: Boolean,
    val onTap: ReviewDelegateAction,
    val value: String
) : BaseDelegate(), ReflectionFactory {

    override val layoutId: Int
        get() = R.layout.review_number_item

    /**
     * The ColorTier argument is kept as a CategoryColor, which it must be assignable to, for
     * applyColor at bind time.
     */
    private val color: CategoryColor = color

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ValueSeparatorBinding {
        val v = inflater.inflate(layoutId, container, false)
        container.addView(v)
        return ValueSeparatorBinding.bind(v).apply {
            root.tag = this@ReviewNumberItem.hashCode()
        }
    }

    override fun bindView(sectionView: View): ValueSeparatorBinding {
        return ValueSeparatorBinding.bind(sectionView)
    }

    override fun createViewBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        // A null binding, or one of another type, makes this cast throw.
        binding as ValueSeparatorBinding

        return ReviewNumberHolder(this, activity, fragment, binding).apply {
            binder.apply {
                tvValue.applyColor(color)
                separator.setVisible(separatorVisible)
                // onTap is a ReviewDelegateAction, itself a () -> Unit, so it is passed to
                // setOnClick directly.
                root.setOnClick(onTap, true, 500L)
                tvValue.text = value
            }
        }
    }
}
