/*
 * Wraps a form field in a multiline text input. createHolder binds the field to the inner input
 * view and subscribes the two line-limit observers. The two holders keep maxLines and minLines, so
 * later changes to either limit reach the view.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.TextInputBinding
import fr.valtavik.fidelite.R
import tech.skot.core.components.bindTo
import tech.skot.view.live.a_2

/** Multiline text input wrapping [input], with observable line limits. */
class MultilineInputItem(
    private val input: FormFieldSection,
    maxLines: Int?,
    minLines: Int?,
) : BaseDelegate(), SectionView {

    /**
     * Null limits are held here but never applied, because both observers skip null.
     */
    private val maxLinesLD = a_2(maxLines)
    private val minLinesLD = a_2(minLines)

    private var maxLines: Int? by maxLinesLD
    private var minLines: Int? by minLinesLD

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        // A form row hands its content box: the input is inflated into it.
        val binding = binding as? TextInputBinding ?: inflateView(activity.layoutInflater, binding as ViewGroup) as TextInputBinding
        return DatePickerPresenter(proxy = this, activity = activity, fragment = fragment, binding = binding).apply {
            // Binds the form field to the inner input view and keeps that binder in binders, next
            // to the presenter's other binders.
            binders.add(input.bindTo(activity, fragment, binding.input))
            observe(maxLinesLD, MaxLinesObserver(this))
            observe(minLinesLD, MinLinesObserver(this))
        }
    }

    override fun bindView(view: View): Any = TextInputBinding.bind(view)
    override val layoutId: Int = R.layout.casino_multiline_input

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any =
        TextInputBinding.inflate(inflater, parent, true).apply {
            // Inflation attaches the view to parent, and rootView is tagged with this item's hash
            // code.
            rootView.tag = this@MultilineInputItem.hashCode()
        }
}
