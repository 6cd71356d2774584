// The review rows' parts under the names that their first-commit models give them.
package review

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy

/** The review card's view, as [ReviewInformationsState] names it. */
typealias ReviewItemView = ReviewItemVC

/** The review card as the view injector builds it for [ReviewInformationsState]: enabled or not, a tap runs [onTap]. */
internal fun app.factory.ComponentFactory.createReviewItem(enabled: Boolean, onTap: () -> Unit) =
    reviewItem(enabled, ReviewInformationsFormTitleAction(onTap))

/** A note's tap on the store review's first screen ([ScreenHost]): the note is sent. */
class NoteTapAction(private val screen: StoreReviewScreen, private val note: Int) : () -> Unit {
    override fun invoke() = screen.sendNote(note)
}

/** A labelled checkbox ([CheckboxItem]), as the view injector builds it: ticked at [default], each change told to [onChecked]. */
class ReviewCheckboxView(private val label: String, private val onChecked: (Boolean) -> Unit, private val default: Boolean) :
    SKComponentViewProxy<CheckBox>() {
    override fun w5(view: View) = view as CheckBox

    override fun F5(inflater: android.view.LayoutInflater) = CheckBox(inflater.context)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: CheckBox) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.text = label
            binding.isChecked = default
            binding.setOnCheckedChangeListener(CheckedChangeListener(onChecked))
        }
}

internal fun app.factory.ComponentFactory.createCheckbox(label: String, onChecked: (Boolean) -> Unit, default: Boolean) =
    ReviewCheckboxView(label, onChecked, default)
