/*
 * Mirrors each useCagnotteSelected value onto the cagnotte checkbox's checked state.
 */
package app.payment.data

internal class UseCagnotteSelectedObserver(private val holder: CardPaymentViewHolder) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        holder.binding.useCagnotteCheckbox.isChecked = selected
    }
}
