/*
 * Mirrors each checked value straight onto the owner's PreferenceSyncer enabled flag.
 */
package faq

class ToggleListener(
    private val owner: TransactionsScreen
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        (owner.syncer as PreferenceSyncer).setEnabled(checked)
    }
}
