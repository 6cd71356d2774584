package app.ui2

import extensions.setClickListener

/**
 * Passing null removes the tap action and makes secondInput focusable again, so it can be typed
 * into.
 */
class TapTargetUpdater(
    private val owner: TapTargetHolder,
) : ((() -> Unit)?) -> Unit {
    override fun invoke(t: (() -> Unit)?) {
        // The input only takes focus while it has no tap action
        with(owner.binding) {
            secondInput.setClickListener(t, true, 500)
            secondInput.isFocusable = t == null
            secondInput.isFocusableInTouchMode = t == null
        }
    }
}
