package app.fidelity.stores

import app.business.LocationBMImpl
import cybetia.RootState
import fr.valtavik.fidelite.model.models.store.Store

/** The location business under the name the store details model reads it by, and its position. */
val RootState.reminderState: LocationBMImpl get() = sessionBusiness
suspend fun LocationBMImpl.getLocationState() = getLocation()

/** The store's phone number, as the store details model reads it. */
val Store.phoneNumber: String? get() = phone
