package app.offers

import app.navigation.StoreSelection

class OnCouponActionLambda(private val screen: OfferSectionC) : (StoreSelection.StoreWithStatus) -> Unit {

    override fun invoke(it: StoreSelection.StoreWithStatus) {
    }
}
