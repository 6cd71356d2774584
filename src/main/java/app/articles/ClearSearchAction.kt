/*
 * When invoked, sets the owner's search query to the empty string.
 */
package app.articles

class ClearSearchAction(
    private val owner: LoyaltyViewModel,
) : () -> Unit {
    override fun invoke() {
        owner.filterState.query.value = ""
    }
}
