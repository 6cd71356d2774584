/*
 * Writes each received count as decimal text on the owner's quantity button.
 */
package zenberix

internal class ItemCountBinder(private val owner: SeeDetailComponent):(Int) -> Unit{

    override fun invoke(count: Int) {
        owner.binding.addedBtnQuantity.text = count.toString()
    }
}
