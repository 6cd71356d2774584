/*
 * Label row built on a text-pair layout, used to show a single line of text. The item inflates and
 * attaches its layout itself and tags the root with its hash code. When a holder is created, it
 * applies the configured bottom padding and sets the label on the second text view.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding3
import app.items.BaseDelegate
import app.ui.content.HostActivity
import app.ui.content.ViewBinder
import app.ui.style.DimenValue
import fr.valtavik.fidelite.R

class NutritionalNoDataItem(
    private val bottomPadding: DimenValue,
    private val label: String,
) : BaseDelegate<TextPairBinding3>(), LabelLayout {
    override val layoutId: Int = R.layout.nutritional_no_data_item

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): TextPairBinding3 {
        val view = inflater.inflate(R.layout.nutritional_no_data_item, parent, false)
        parent.addView(view)
        return TextPairBinding3.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = TextPairBinding3.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, viewBinding: TextPairBinding3): ViewBinder<TextPairBinding3> {
        return NutritionalNoDataHolder(this, activity, fragment, viewBinding).also {
            // Left, top and right padding are read back and passed unchanged, so only the bottom
            // changes; bottomPadding is converted to pixels with the holder's context.
            it.binding.secondText.setPadding(
                it.binding.secondText.paddingLeft,
                it.binding.secondText.paddingTop,
                it.binding.secondText.paddingRight,
                bottomPadding.toPixelSize(it.context)
            )

            it.binding.secondText.text = label
        }
    }
}
