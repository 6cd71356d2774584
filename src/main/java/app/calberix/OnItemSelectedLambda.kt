/*
 * Callback that hands the selected data's payment cards to the owner screen's form state.
 */
package app.calberix

import app.checkout.CalbeRixOnBoardingScreenData

class OnItemSelectedLambda(
    private val owner: CalbeRixOnBoardingScreen2
) : (CalbeRixOnBoardingScreenData) -> Unit {
    override fun invoke(data: CalbeRixOnBoardingScreenData) {
        owner.formState.updatePaymentCards(data.lyfPaymentCards)
    }
}
