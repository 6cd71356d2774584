/*
 * Pushes each observed checked value onto the holder's switch view.
 */
package app.ui2

internal class CheckedObserver(
    private val binder: SwitchViewHolder,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        binder.binding.isChecked = checked
    }
}
