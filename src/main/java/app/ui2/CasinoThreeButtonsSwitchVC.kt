/*
 * Drives a three-button switch whose titles and tap callbacks are fixed at construction and
 * applied once in createHolder to a SwitchHolder. visible, selected and tapEvent carry changing
 * state to RootHiddenListener2, SelectionUpdater and ClickPerformer. setVisible and setButtonStyle
 * write visible and selected, and selected picks which button is checked.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.RadioGroupBinding
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import tech.skot.view.live.a
import app.widget.ViewUtils
import app.ui2.ButtonView.ButtonStyle
import fr.valtavik.fidelite.R

class CasinoThreeButtonsSwitchVC(
    private val hideMiddleButton: Boolean,
    val onTapLeftButton: () -> Unit,
    val onTapMiddleButton: () -> Unit,
    val onTapRightButton: () -> Unit,
    val titleLeftButton: String,
    val titleMiddleButton: String,
    val titleRightButton: String,
    visibleInitial: Boolean,
    selectedInitial: ButtonStyle?
) : BaseDelegate(), ButtonView {

    override val layoutId: Int? = R.layout.casino_three_buttons_switch

    val visible: a_2<Boolean> = a_2(visibleInitial)
    val selected: a_2<ButtonStyle?> = a_2(selectedInitial)
    /**
     * Observed by ClickPerformer, which calls performClick on the left button.
     */
    val tapEvent = d_2<Unit>(0)
    private var visibleValue: Boolean by visible
    private var selectedValue: ButtonStyle? by selected

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<Any> {
        val component = SwitchHolder(
            this,
            activity,
            fragment,
            (binding as RadioGroupBinding)
        )

        component.binding.run {
            // When hideMiddleButton is true, only its visibility changes; the middle button still
            // gets its title and click handler below.
            middleButton.let {
                ViewUtils.setVisible(it, !hideMiddleButton)
            }
            // All three buttons get the same setOnClick arguments as the field row's top-right
            // icon.
            ViewUtils.setOnClick(leftButton, onTapLeftButton, true, 500L)
            ViewUtils.setOnClick(middleButton, onTapMiddleButton, true, 500L)
            ViewUtils.setOnClick(rightButton, onTapRightButton, true, 500L)

            leftButton.text = titleLeftButton
            middleButton.text = titleMiddleButton
            rightButton.text = titleRightButton
        }

        // visible is passed straight through, so true shows the root; CasinoFieldVC's hidden flag
        // is inverted instead.
        component.observe(visible, RootHiddenListener2(component))
        // SelectionUpdater checks the button matching the style, and null unchecks all three.
        component.observe(selected, SelectionUpdater(component))
        component.observe(tapEvent, ClickPerformer(component))
        return component
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): RadioGroupBinding {
        val view = inflater.inflate(
            R.layout.casino_three_buttons_switch,
            container,
            false
        )
        container.addView(view)
        val radioGroupBinding = RadioGroupBinding.bind(view)
        // Tagged with this instance's hashCode, as the other delegates here do.
        radioGroupBinding.root.tag = hashCode()
        return radioGroupBinding
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    /**
     * PrimaryStyle checks the left button, SecondaryStyle the middle one and TertiaryStyle the
     * right one.
     */
    override fun setButtonStyle(buttonStyle: ButtonStyle) {
        selectedValue = buttonStyle
    }

    override fun clearError() {
        tapEvent.a(Unit)
    }

    override fun setVisible(visible: Boolean) {
        visibleValue = visible
    }

    override fun bindView(view: View): RadioGroupBinding {
        val radioGroupBinding = RadioGroupBinding.bind(view)
        return radioGroupBinding
    }
}
