/*
 * Holds the action bar's state (hidden flag, left and right buttons, title, title position) in
 * observable holders and binds it to the action_bar layout. Callers write the state through the
 * properties and the CardSectionView setters. inflateView and bindView produce the binding.
 * createHolder then has the view binder observe each holder, so later changes reach the view. The
 * right button has no property of its own: only setPrimaryAction writes it, and titlePosition can
 * only be read.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.style.DateValue
import app.style.TextBinder
import app.ui.binding.ActionBarBinding
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class ActionBarViewProxy(hiddenInitial: Boolean?, leftButtonInitial: CardSectionView.TitleAction?, rightButtonInitial: CardSectionView.TitleAction?, titleInitial: List<DateValue>, titlePositionInitial: CardSectionView.TitlePosition?) : BaseDelegate(), ActionBarVC, CardSectionView {
    private val hiddenData = a_2(hiddenInitial)
    private val leftButtonData = a_2(leftButtonInitial)
    private val rightButtonData = a_2(rightButtonInitial)
    private val titleData = a_2(titleInitial)
    override val layoutId: Int? get() {
        return R.layout.action_bar
    }

    override var title: List<DateValue> by titleData

    override fun createHolder(activity: HostActivity, fragment: Fragment?, dataBinding: Any): ViewBinder<Any> {
        // dataBinding must be the ActionBarBinding that bindView returns; any other type fails
        // this cast.
        val hVB = LayoutCenteredView(presenter = this, activity = activity, fragment = fragment, binding = dataBinding as ActionBarBinding)
        dataBinding.let { b ->
            hVB.observe(hiddenData, HiddenBinder(hVB))
            hVB.observe(leftButtonData, LeftButtonBinder(hVB))
            hVB.observe(rightButtonData, RightButtonBinder(hVB))
            hVB.observe(titleData){
                TextBinder.bind(b.tvTitle, it)
            }
            // The value itself is ignored: each observed change only realigns the columns.
            hVB.observe(titlePositionData){
                hVB.alignColumns()
            }
        }
        return hVB
    }

    override fun bindView(view: View): Any {
        return ActionBarBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
       // Inflated with attachToRoot false and then added by hand, so the layout's own root is
       // returned rather than the container.
       val rootView = inflater.inflate(R.layout.action_bar, container, false)
            container.addView(rootView)
            val binding = bindView(rootView)
           rootView.tag = this.hashCode()
            return binding
    }

    /** Nothing to let go when the screen's view goes (the screen that holds it tells it so). */
    override fun onDestroy() {}

    override var leftButton: CardSectionView.TitleAction? by leftButtonData

    override var hidden: Boolean? by hiddenData

    // The title bar's contract (CardSectionView), as the TitledPopup callers set it after construction.
    @Suppress("UNCHECKED_CAST")
    override fun setTitle(title: ArrayList<Any>) {
        // The cast is unchecked because of erasure, so the elements must already be DateValue; a
        // wrong element fails only where it is read.
        this.title = title as List<DateValue>
    }

    override fun setPrimaryAction(action: CardSectionView.TitleAction?) {
        rightButtonData.value = action
    }

    override fun setExpanded(expanded: Boolean?) {
        // Hidden is the inverse of expanded, and null stays null: true gives hidden false, and
        // false gives hidden true.
        hidden = expanded?.not()
    }

    private val titlePositionData = a_2(titlePositionInitial)
    val titlePosition by titlePositionData

}
