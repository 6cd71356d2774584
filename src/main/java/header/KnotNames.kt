// The app's classes of the knot under the names this package's callers give them.
package header

/** The offers' card header, as the new offers screen names it. */
typealias OffersHeader = cardheader.CardHeaderViewModel

/** Shows [data] in the header. */
fun OffersHeader.setData(data: cardheader.CardHeaderContract.FidCardState) {
    (view as cardheader.CardHeaderContract).fidCardState = data
}

/** The header's state: the offers' count, an icon and the tap. */
object OffersHeaderView {
    fun Data(count: Int, icon: tech.skot.core.view.Icon?, action: prompt.PromptConfig) = cardheader.CardHeaderContract.FidCardState(count, icon, action)
}
