package faq

/**
 * Tick of a receipt on the several-receipts claim: the continue button is enabled while at least
 * one receipt is ticked.
 */
class FaqContactToggleAction(private val screen: FaqContactTdcMultipleScreen) : () -> Unit {
    override fun invoke() {
        screen.continueBtn.setEnabled(screen.contacts.items.filterIsInstance<FaqContactItem>().any { it.selected })
    }
}
