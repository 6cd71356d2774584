/*
 * Takes each product selection and stores it as the current FAQ item in the shared faqState. The
 * item is a promo without an id that holds the seven given values as they are.
 */
package faq

import app.fidelity.model.OrderItem
import app.fidelity.model.ProductScope
import app.fidelity.model.RewardType
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class FaqManualDiscountModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState):
    ProductDetailListener,
    CoroutineScope{

    override fun onProductSelected(
        manualDiscountAmount: Double,
        manualDiscountUnit: String,
        manualExpectedSavingAmount: Double,
        manualOfferDescription: String?,
        manualOfferType: RewardType?,
        offerAbout: ProductScope?,
        productConcern: String?
    ) {
        // setValue replaces whatever item was there, even a subscription, so nothing from an
        // earlier item is kept. Null optional values go in as null.
        connectedState.faqBusiness.faqState.setValue(
            OrderItem.PromoItem.PromoWithoutId(
                manualDiscountAmount = manualDiscountAmount,
                manualDiscountUnit = manualDiscountUnit,
                manualExpectedSavingAmount = manualExpectedSavingAmount,
                manualOfferDescription = manualOfferDescription,
                manualOfferType = manualOfferType,
                offerAbout = offerAbout,
                productConcern = productConcern
            )
        )
    }
}
