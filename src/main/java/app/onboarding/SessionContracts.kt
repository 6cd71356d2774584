package app.onboarding

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import location2.LocationState

// What the onboarding screens ask of the session, under the names that they cast their models to.

/** The newsletter pop-in's model (PopinNewsLetter). */
interface NewsletterSubscriber {
    suspend fun subscribe()
}

/** The sponsorship confirmation's model (ConnectedPresenter): the sponsor's name, once the code is sent. */
interface CardNumberHolder {
    val cardNumber: String?

    fun clearCardNumber()
}

/** The card status's model (FidelityCardStatusPresenter). */
interface FidelityCardFlowSource {
    val fidelityCardFlow: DataSource<FidelityCardInfos>
}

/** The sponsorship code's model (SendCodeSponsorshipCoroutine). */
interface PromoScreenState {
    suspend fun sendCode(code: String)
}

/** The geolocation request's model. */
interface SponsorshipStateLoader {
    suspend fun loadState(): LocationState

    /** [loadState], under the name the geolocation step calls it by. */
    suspend fun fetchLocation(): LocationState = loadState()
}

/** The geolocation step's model, under the name that step casts it to. */
typealias OnBoardingRequestGeolocModel = SponsorshipStateLoader
