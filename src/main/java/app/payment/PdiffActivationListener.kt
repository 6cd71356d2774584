package app.payment

/**
 * The profile questions' success, from the card detail screen's pay-later box: the card is now
 * eligible, and its box is checked.
 */
class PdiffActivationListener(private val screen: CbDetailScreen2) : () -> Unit {
    override fun invoke() {
        screen.isPdiffEligible = true
        screen.pdiffToggle.item.checkBox.setChecked(true)
    }
}
