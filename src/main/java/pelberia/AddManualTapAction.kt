package pelberia

/**
 * Each tap creates and navigates to a fresh CalbeRixCategoryScreen.
 */
internal class AddManualTapAction(private val ownerPresenter: CalbeRixBasketEmptyScreen) : () -> Unit {

    override fun invoke() {
        ownerPresenter.navigate(CalbeRixCategoryScreen())
    }
}
