// The cached sources' values under the flow names that the review's models read them by.
package review

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache.DataSource
import app.widget.setOnClick
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy

/** The source's value transformed, as a source. */
fun <D, R> DataSource<D>.map(transform: (D) -> R) = mapFlow(transform)

/** The source's value, fetched when it has none. */
suspend fun <D> DataSource<D>.first(): D = get(null)

/** Shows the text in [color], as the review's number row reads it. */
fun android.widget.TextView.applyColor(color: tech.skot.core.view.Color) = setTextColor(color.toColor(context))

/** A poll answer's row, as the view injector builds it (getReviewAnswerItem): its label, enabled or not; a tap runs [labelInfo]. */
class ReviewAnswerItem(private val label: String, private val labelInfo: (() -> Unit)?, private val enabled: Boolean) :
    SKComponentViewProxy<TextView>() {
    override val layoutId: Int = android.R.layout.simple_list_item_1

    override fun bindView(view: View) = view as TextView

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: TextView) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.text = label
            binding.isEnabled = enabled
            binding.setOnClick(labelInfo, true, 500L)
        }
}
