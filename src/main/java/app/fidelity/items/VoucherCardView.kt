/*
 * The view contract for a voucher card. The presenter sets which button to show, whether the
 * loader is visible, and an optional see-more handler. ButtonState separates a tappable action
 * button from an activated one, which has no tap handler.
 */
package app.fidelity.items

import app.base.ItemDelegate
import design.DrawableRef
import tech.skot.core.view.SKSpan as DateValue

interface VoucherCardView : ItemDelegate {

    sealed class ButtonState {
        data class ActionButton(
            val label: String,
            val disabledStyle: Boolean,
            val leftIcon: DrawableRef,
            val onTap: () -> Unit
        ) : ButtonState()

        data class ActivatedButton(
            val label: String,
            val disabledStyle: Boolean,
            val leftIcon: DrawableRef,
        ) : ButtonState()
    }

    var buttons: ButtonState
    var showLoader: Boolean
    /**
     * null means the card offers no see-more action.
     */
    var onTapSeeMore: (() -> Unit)?

    data class TextAndOnLineCount(
        val text: List<DateValue>,
        val onLines : OnLines?)

    /**
     * Carries two callbacks, one for text longer than four lines and one for text shorter than
     * four lines.
     */
    data class OnLines(
        val onMoreThan4: () -> Unit,
        val onLessThan4: () -> Unit,
    )
}
