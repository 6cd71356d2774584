/*
 * Declares the store details screen's contract: a favorite-label flag and a nullable StoreData
 * snapshot, plus the members it inherits from BaseView and LocationListener2.
 */
package app.fidelity.stores

import app.actions.LocationListener2
import core.BaseView
import prompt.ImageWithFallback
import tech.skot.core.view.SKSpan as DateValue

interface StoreDetailsView : BaseView, LocationListener2 {

    var displayIsFavoriteLabel: Boolean

    /**
     * Holds display-ready values, which StoreDataBinder copies into the views as they are.
     */
    data class StoreData(
        val storeImage: ImageWithFallback,
        val isOpenWording: List<DateValue>,
        val distance: String,
        val street: String,
        val postCodeCity: String,
        val storeTitle: String,
        val catalogCover: ImageWithFallback
    )

    var storeData: StoreData?

}
