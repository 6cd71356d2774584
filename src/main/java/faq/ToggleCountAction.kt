/*
 * Sets the owner's PreferenceSyncer from the selection of the LabeledPriceRow items in its filter
 * state; other item types are ignored.
 */
package faq

class ToggleCountAction(
    private val owner: TransactionsScreen
) : () -> Unit {

    override fun invoke() {
        val syncerRef = owner.syncer as PreferenceSyncer
        val itemsSource = owner.filterState.items as Iterable<*>

        val filtered = itemsSource.filterIsInstance(LabeledPriceRow::class.java)

        // Enabled only when every row is selected (or there are no rows)
        if (filtered.isNotEmpty()) {
            // Example: rows [selected, unselected] disable the syncer at the second row and return
            // at once.
            for (item in filtered) {
                if (!item.selected) {
                    syncerRef.setEnabled(false)
                    return
                }
            }
            syncerRef.setEnabled(true)
        } else {
            syncerRef.setEnabled(true)
        }
    }
}
