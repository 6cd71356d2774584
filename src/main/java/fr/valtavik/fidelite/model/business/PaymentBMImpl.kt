/*
 * Handles a user's payment enrolment, PIN verifier and payment cards, keeping the payment SDK
 * helper, the payment server and a set of cached values in step. Most server calls go the same
 * way: build a request model, turn it into a signed string with serializeAndSign, send both to
 * PaymentService, then refresh or patch the matching cache. PIN checks compare a verifier the SDK
 * derives from the typed PIN with the stored one, and count down the attempts left. enrollUser
 * first runs deleteConsumer, so a new enrolment always starts from reset consumer, verifier, PIN,
 * fingerprint, card and loyalty state.
 */
package fr.valtavik.fidelite.model.business

import app.core.AppScope
import app.core.mapCached
import app.core.pairWith
import android.content.pm.PackageManager
import app.deeplink.nullIfBlank
import logging.Logger2
import app.actions.ServiceLocator
import app.network.PaymentService
import app.network.getServices
import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException
import com.ei.blueconsumersdk.exceptions.NonexistentSDKIdException
import app.tracking.EventTracker
import fr.valtavik.fidelite.brirorix.LyfSdkHelperV2
import fr.valtavik.fidelite.brirorix.model.CardAdditionalData
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment
import fr.valtavik.fidelite.model.models.payment.PaymentFee
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.models.payment.ChangeVerifierRequest
import fr.valtavik.fidelite.model.network.models.payment.EnrollUserRequest
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyalty
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardOptions
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardRequest
import fr.valtavik.fidelite.model.network.models.payment.Survey
import fr.valtavik.fidelite.model.network.models.payment.TechnicalData
import fr.valtavik.fidelite.model.network.models.payment.UpdateConsumerRequest
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONException
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.cache.ResourceFlow
import app.business.LyfConsumerCoroutine
import app.business.MinMaxPaymentContinuation
import app.business.PaymentFeeContinuation
import app.business.ValidatedCardsContinuation
import barcode2.GenerateBarcodeData
import cybetia.ConnectedState
import cybetia.RootState
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import kotlin.time.Duration.Companion.hours

/**
 * connectedState supplies the user id, which every SDK call and signature uses as the consumer
 * external id, plus the user business for profile and fidelity card reads; rootState is used only
 * for the network connection flag.
 */
class PaymentBMImpl(
    identifier: String,
    val rootState: RootState,
    val connectedState: ConnectedState,
): CacheNamespace(identifier) {
    /**
     * Both collaborators are resolved once, when the object is built, from the application scope.
     */
    val paymentApi: PaymentService = ServiceLocator.getService<PaymentService>(AppScope.instance)
    val lyfSdkHelper: LyfSdkHelperV2 = ServiceLocator.getService<LyfSdkHelperV2>(AppScope.instance)

    val logger = Logger2("PaymentBM")

    /**
     * Holds the enrolled consumer, loaded through fetchConsumer; enrollUser, updateUser and
     * deleteConsumer call update on it after changing the consumer in the SDK.
     */
    val consumerState = PrefixedCache(
        "LYF_CONSUMER",
        LyfConsumer.serializer(),
        CacheDefaults.persistent(),
        0L,
    ) { fetchConsumer() }

    /**
     * Stored verifier of the current PIN; null means no PIN is set, which makes changeVerifier
     * throw and checkUserPin always fail.
     */
    val verifierState = PrefixedSimpleCache(
        "LYF_CONSUMER_VERIFIER",
        String.serializer(),
        CacheDefaults.persistent(),
    )

    /**
     * Starts at 3, is reset to 3 on a correct PIN or a new enrolment, drops by one per wrong PIN
     * without going below 0, and is set to 0 by deleteConsumer.
     */
    private val pinAttemptsState = PrefixedDefaultValueCache(
        "NB_PIN_ATTEMPTS",
        Int.serializer(),
        CacheDefaults.persistent(),
        3,
    )

    /** The PIN attempts left, as the PIN screen reads them. */
    val pinAttempts get() = pinAttemptsState

    val useFingerprintState = PrefixedDefaultValueCache(
        "USE_FINGERPRINT",
        Boolean.serializer(),
        CacheDefaults.persistent(),
        false
    )

    /**
     * Kept in memory only; the duration is 1 hour, i.e. 3,600,000 ms.
     */
    val minMaxPaymentState = PrefixedCache(
        "CB4XMMA",
        MinMaxPayment.serializer(),
        CacheDefaults.memoryOnly(),
        1.hours.inWholeMilliseconds,
    ) { fetchMinMax() }

    val paymentFeesState = PrefixedTimedCache(
        "CB4XFees",
        PaymentFee.serializer(),
        CacheDefaults.memoryOnly(),
    ) { fetchFees() }

    private val externalLoyaltiesState = PrefixedTimedCache(
        "LYF_EXTERNAL_LOYALTIES",
        ListSerializer(String.serializer()),
        CacheDefaults.persistent(),
        0L,
    ) { fetchExternalLoyalties() }

    /**
     * Persistent list of cards, with a duration of 5 hours (18,000,000 ms). Several methods also
     * patch it directly with set instead of fetching again.
     */
    val paymentCardsState = PrefixedTimedCache(
        "PAYMENT_CARDS",
        ListSerializer(LyfPaymentCard.serializer()),
        CacheDefaults.persistent(),
        5.hours.inWholeMilliseconds,
    ) { PaymentCardsFetch(this).fetch() }

    /**
     * Id of the card the user picked; validatedCards reads it, and deleteConsumer clears it.
     */
    private val selectedPaymentCardIdState = PrefixedSimpleCache(
        "SELECTED_PAYMENT_CARD_ID",
        String.serializer(),
        CacheDefaults.persistent(),
    )


    /**
     * The validated cards, with the one whose id is stored as selected, else the first one; null
     * when no card is validated.
     */
    val validatedCards: ResourceFlow<ValidatedCards?> = paymentCardsState
        .pairWith(selectedPaymentCardIdState)
        .mapCached { ValidatedCardsContinuation(it)() }

    /**
     * The new verifier is sent with the old one so the server can check the change; the local copy
     * only changes once the call returns without throwing.
     */
    @Throws(PaymentException.MissingVerifier::class)
    suspend fun changeVerifier(newPin: String) {
        logger.debug("changeVerifier")

        val oldVerifier = verifierState.get()
            ?: throw PaymentException.MissingVerifier

        val newVerifier = lyfSdkHelper.generateVerifier(
            consumerExternalId = connectedState.userId,
            pin = newPin,
        )

        val data = ChangeVerifierRequest(
            oldValue = oldVerifier,
            newValue = newVerifier
        )
        // The same request goes to the service twice: as the model and as its signed serialized
        // form.
        val body = serializeAndSign(data, ChangeVerifierRequest.serializer())

        paymentApi.changeVerifier(
            connectedState,
            data,
            body
        )

        // Done last, so a failed server call leaves the previous verifier and PIN working.
        verifierState.set(data.newValue)
    }

    /**
     * Returns whether the PIN matches the stored verifier. For example, with 2 attempts left, a
     * wrong PIN stores 1 and returns false, and a correct PIN stores 3 and returns true. With no
     * stored verifier the comparison is false and an attempt is still used.
     */
    suspend fun checkUserPin(userPin: String) : Boolean {
        logger.debug("checkUserPin")
        val verifier = lyfSdkHelper.generateVerifier(
            consumerExternalId = connectedState.userId,
            pin = userPin,
        )

        val consumerVerifier = verifierState.get()
        logger.debug("checkUserPin: comparing verifiers")
        // Plain string equality between the freshly derived verifier and the stored one.
        val isCorrect = consumerVerifier == verifier
        if (isCorrect) {
            pinAttemptsState.setValue(3)
            return isCorrect
        }

        // The counter is decremented only while positive, so 0 stays 0.
        val attempts = pinAttemptsState.get(null)
        if (attempts > 0) {
            pinAttemptsState.setValue(attempts - 1)
        }

        return isCorrect
    }

    /**
     * Returns the SDK's result; when the SDK does not delete the consumer, nothing local is
     * touched and false is returned.
     */
    suspend fun deleteConsumer(): Boolean {

        val deletedSDKConsumer = lyfSdkHelper.deleteConsumer(consumerExternalId = connectedState.userId)

        logger.debug("Consumer deleted = $deletedSDKConsumer")

        if (!deletedSDKConsumer) {
            return deletedSDKConsumer
        }

        // Clears everything tied to the old consumer: the cached consumer, cards and loyalties are
        // refreshed, the verifier and selected card are emptied, and both PIN attempts and
        // fingerprint use are turned off.
        consumerState.update()
        verifierState.set(null)
        pinAttemptsState.setValue(0)
        setUserCanUseFingerprint(false)
        paymentCardsState.update()
        selectedPaymentCardIdState.set(null)
        externalLoyaltiesState.update()

        return deletedSDKConsumer
    }

    /**
     * Only the signed empty body travels with the card id; the card list is refreshed afterwards
     * rather than edited in place.
     */
    suspend fun deletePaymentCard(paymentCardId: String) {
        logger.debug("deletePaymentCard: $paymentCardId")
        val body = serializeAndSign(EmptyBody(), EmptyBody.serializer())

        paymentApi.deletePaymentCard(
            connectedState,
            paymentCardId,
            body
        )

        paymentCardsState.update()
    }

    @Throws(
        PackageManager.NameNotFoundException::class,
        NonexistentConsumerException::class,
        NonexistentSDKIdException::class,
        PaymentException.ExternalLoyaltiesProblem::class,
        PaymentException.NoConsumerFound::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class,
        JSONException::class,
    )
    /**
     * Order matters: the old consumer is deleted, the phone number is synced, SDK data and the
     * verifier are generated and stored, the server enrols the consumer, the SDK stores it, caches
     * refresh, and the fidelity card is registered as an external loyalty.
     */
    suspend fun enrollUser(consumerId: String, userPin: String) {
        logger.debug("enrollUser")
        // The Boolean result is not checked, so enrolment goes on even when no previous consumer
        // was deleted.
        deleteConsumer()

        val consumerExternalId = consumerId
        val user = connectedState.userBusiness.meStateFlow.get(null)

        // The id given for the consumer is also the user's phone number: when the profile holds a
        // different one, the profile is changed first.
        if (user.phoneNumber != consumerExternalId) {
            connectedState.userBusiness.modifyUser(user.copy(phoneNumber = consumerExternalId))
        }

        val technicalData = lyfSdkHelper.generateTechnicalData(
            consumerExternalId = connectedState.userId
        )

        val verifier = lyfSdkHelper.generateVerifier(
            consumerExternalId = connectedState.userId,
            pin = userPin,
        )

        // The verifier and a full count of 3 attempts are stored before the server call, so a
        // later failure leaves them in place.
        verifierState.set(verifier)
        pinAttemptsState.setValue(3)

        // The SDK hands back technical data as a JSON string; it is parsed so it can be sent as a
        // nested object.
        val decodedTechnicalData = Json.decodeFromString(TechnicalData.serializer(), technicalData)
        // Read again, the user infos may have just been updated
        val enrolledUser = connectedState.userBusiness.meStateFlow.get(null)

        // A missing street, postal code or city is sent as the string "???".
        val body = EnrollUserRequest(
            externalId = connectedState.userId,
            mail = enrolledUser.email,
            phone = consumerExternalId,
            verifier = verifier,
            technicalData = decodedTechnicalData,
            address = enrolledUser.street ?: "???",
            zipCode = enrolledUser.postalCode ?: "???",
            city = enrolledUser.city ?: "???"
        )

        val response = paymentApi.enrollUser(
            connectedState,
            body,
        )
        logger.debug("consumer from API=${response.consumer}")
        // A response without a consumer ends enrolment with NoConsumerFound before anything is
        // stored in the SDK.
        val kbConsumer = response.consumer
            ?: throw PaymentException.NoConsumerFound
        val consumer = kbConsumer.toLyfConsumer()


        lyfSdkHelper.storeConsumer(consumer)


        consumerState.update()
        // the cards fetched before the enrolment had no consumer to sign their request: fetched again under it
        paymentCardsState.update()

        // Registers the fidelity card and keeps its id in the SDK; an id that is null gives an
        // empty list through listOfNotNull.
        val externalLoyalty = sendExternalLoyalty()
        lyfSdkHelper.storeExternalLoyalties(
            consumerExternalId = connectedState.userId,
            externalLoyalties = listOfNotNull(externalLoyalty.id)
        )

        externalLoyaltiesState.update()
    }

    /**
     * Returns the card the server created; it is not added to paymentCardsState here.
     */
    suspend fun addPaymentCard(
        cardName: String,
        paymentCardType: String
    ) : LyfPaymentCard {

        logger.debug("addPaymentCard cardHolderName=$cardName, cardName=$paymentCardType")

        val data = PaymentCardRequest(
            cardHolderName = cardName,
            additionalData = CardAdditionalData(
                cardName = paymentCardType
            )
        )

        val body = serializeAndSign(data, PaymentCardRequest.serializer())
        val response = paymentApi.addPaymentCard(
            connectedState,
            data,
            body
        )

        // A response without a card is reported as NoCardFound.
        val paymentCard = response.paymentCard
            ?: throw PaymentException.NoCardFound

        return paymentCard.toLyfPaymentCard()    }

    /**
     * Builds barcode input from the card, a PIN derived by the SDK, the online flag, the payment
     * mode and a token polled from the server; the token is null when the response holds none.
     */
    suspend fun generateBarcodeData(
        paymentCardId: String,

        userPin: String,
        paymentMode: LyfPaymentMode
    ): GenerateBarcodeData {
        logger.debug("generateBarcodeData: paymentCardId=$paymentCardId")

        // getPaymentCard already turns failures into null, and any error here is reported as
        // NoCardFound too, so callers see one exception for every lookup failure.
        val paymentCard = try {
            getPaymentCard(paymentCardId)
                ?: throw PaymentException.NoCardFound
        } catch (e: Exception) {
            throw PaymentException.NoCardFound
        }

        val body = serializeAndSign(EmptyBody(), EmptyBody.serializer())
        val response = paymentApi.pollPaymentToken(
            connectedState,
            body
        )

        val data = GenerateBarcodeData(
            consumerExternalId = connectedState.userId,
            derivedPin = lyfSdkHelper.derivePin(userPin),
            paymentCard = paymentCard,
            isOnline = rootState.reminderBusiness.networkConnectionKey.get(null),
            paymentMode = paymentMode,
            token = response.consumerToken?.value,
        )

        return data
    }

    fun paymentOptionsAvailable() = lyfSdkHelper.arePaymentOptionsAvailable()

    /**
     * Encodes o with the given serializer and signs the JSON through the SDK for the current user.
     * The cast is unchecked, so the serializer must match o's type or encoding fails at run time.
     * The result can be null, and it is passed on as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializeAndSign(o: Any?, serializer: KSerializer<*>): String? =
        lyfSdkHelper.generateJWS(
            consumerExternalId = connectedState.userId,
            body = getServices().encodeToString(serializer as KSerializer<Any?>, o)
        )

    /**
     * Asks the server to allow the P4X and PDIFF options for a card, then records them on the
     * cached copy.
     */
    suspend fun authorizePaymentOptions(paymentCardId: String, verifier: String) {
        logger.debug("authorizePaymentOptions: paymentCardId=$paymentCardId")

        val paymentCard = try {
            getPaymentCard(paymentCardId) ?: throw PaymentException.NoCardFound
        } catch (e: Exception) {
            throw PaymentException.NoCardFound
        }

        val paymentOptions = listOf(
            LyfPaymentOption.P4X,
            LyfPaymentOption.PDIFF,
        )

        // A provider that is null or blank is sent as "BCA".
        val data = PaymentCardOptions(
            provider = paymentCard.paymentCardProvider?.takeIf { !it.isBlank() } ?: "BCA",
            options = paymentOptions
        )

        // Only LyfError.GenericError from signing or the server call is wrapped as
        // PaymentOptionsDenied; other errors pass through unchanged.
        try {
            val body = serializeAndSign(data, PaymentCardOptions.serializer())

            paymentApi.authorizePaymentOption(
                connectedState,
                body,
                data,
                paymentCard.id
            )

            // The cached list is patched only when it already holds the card; otherwise it is left
            // as is.
            val cards = paymentCardsState.get().toMutableList()
            val index = cards.indexOfFirst {
                it.id == paymentCard.id
            }

            if (index != -1) {
                cards[index] = paymentCard.copy(
                    paymentOptions = paymentOptions,
                )

                paymentCardsState.set(cards)
            }
        } catch (e: LyfError.GenericError) {
            // The original error is kept as the cause.
            throw PaymentException.PaymentOptionsDenied(e)
        }
    }

    /**
     * Fetches one card from the server; a missing card or any exception, signing included, gives
     * null after logging.
     */
    suspend fun getPaymentCard(paymentCardId: String): LyfPaymentCard? {
        logger.debug("getPaymentCard: $paymentCardId")
        return try {
            val body = serializeAndSign(EmptyBody(), EmptyBody.serializer())
            val response = paymentApi.getPaymentCard(
                connectedState,
                paymentCardId,
                body
            )
            val paymentCard = response.paymentCard

            paymentCard?.let {
                it.toLyfPaymentCard()
            }

        } catch (e: Exception) {
            logger.error("Could not get payment card", e)
            null
        }
    }

    /**
     * Registers the user's fidelity card as a physical card, tagged with the user's ISO2 code, and
     * returns what the server stored; a response without it throws ExternalLoyaltiesProblem.
     */
    @Throws(PaymentException.ExternalLoyaltiesProblem::class)
    suspend fun sendExternalLoyalty(): ExternalLoyalty {
        logger.debug("sendExternalLoyalty")

        val userCard = connectedState.userBusiness.meStateFlow.get(null)
        val additional = CardAdditionalData(ISO2 = userCard.iso2)
        val fidelityCard = connectedState.userBusiness.fidelityCardInfos.get(null)

        val form = ExternalLoyalty(
            additionalData = additional,
            type = "PHYSICAL_CARD",
            value = fidelityCard.id,
        )

        val body = serializeAndSign(form, ExternalLoyalty.serializer())
        val response = paymentApi.sendExternalLoyalty(
            connectedState,
            form,
            body,
        )

        return response.externalLoyalty ?: throw PaymentException.ExternalLoyaltiesProblem
    }

    /**
     * Passing null clears the selection, which makes validatedCards fall back to the first card.
     */
    suspend fun setSelectedPaymentCard(id: String?) {
        logger.debug("setSelectedPaymentCard: $id")
        selectedPaymentCardIdState.set(id)
        // validatedCards is read after the id is stored; the tracked expiration date is null when
        // there is no validated card or it has no date.
        ServiceLocator.getService<EventTracker>(AppScope.instance).trackEvent(
            validatedCards.get(null)?.selectedCard?.expirationDate,
            "expiration_date_CB"
        )
    }

    /** Whether the user has any payment card. */
    suspend fun hasCards(): Boolean = paymentCardsState.get().isNotEmpty()

    fun setUserCanUseFingerprint(value: Boolean) {
        logger.debug("setUserCanUseFingerprint: $value")
        useFingerprintState.setValue(value)
    }

    /**
     * Fetches the card from the server, stores it in the SDK, then appends it to the cached list.
     */
    @Throws(NonexistentConsumerException::class, PaymentException.NoCardFound::class, JSONException::class)
    suspend fun storePaymentCard(paymentCardId: String) {
        logger.debug("storePaymentCard: $paymentCardId")

        val paymentCard = getPaymentCard(paymentCardId)
            ?: throw PaymentException.NoCardFound

        lyfSdkHelper.storePaymentCard(
            consumerExternalId = connectedState.userId,
            paymentCard = paymentCard
        )

        // No check is made for a cached card with the same id, so calling this twice for one card
        // lists it twice.
        val cards = paymentCardsState.get()
        paymentCardsState.set(
            cards + paymentCard
        )
    }

    /**
     * Only the cached card with this id is replaced, by the card from the response; when the id is
     * not cached, the response is not used.
     */
    suspend fun updatePaymentCardName(paymentCardId: String, newName: String) {
        logger.debug("updatePaymentCard: paymentCardId=$paymentCardId, cardName=$newName")
        // The new name is sent as cardName inside additionalData, and no cardHolderName is set.
        val data = PaymentCardRequest(
            additionalData = CardAdditionalData(
                cardName = newName
            )
        )

        val body = serializeAndSign(data, PaymentCardRequest.serializer())

        val response = paymentApi.updatePaymentCard(
            connectedState,
            body,
            data,
            paymentCardId
        )

        val cards = paymentCardsState.get().toMutableList()
        val index = cards.indexOfFirst {
            it.id == paymentCardId
        }

        // The !! makes a response without a card throw a NullPointerException after the server has
        // already applied the change.
        if (index != -1) {
            cards[index] = response.paymentCard?.let {
                it.toLyfPaymentCard()
            }!!
            paymentCardsState.set(cards)
        }
    }

    /**
     * The profile is always written; the consumer on the payment side is only updated when one is
     * enrolled. Blank strings count as not given where nullIfBlank is applied.
     */
    suspend fun updateUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?,
        address: String?,
        city: String?,
        zipCode: String?,
        country: String?,
        birthDate: String?,
        civility: String?,
        birthdate: CalendarDate?,
        externalLoyaltyNumber: String?,
        survey: List<String>,
    ) {
        logger.debug("updateUser")
        val user = connectedState.userBusiness.meStateFlow.get(null)

        // Read before the profile is modified, so the check below reflects the consumer as it was
        // when the call started.
        val consumer = consumerState.get(null)

        connectedState.userBusiness.modifyUser(
            UserInfos(
                email = zipCode?.nullIfBlank() ?: user.email,
                firstName = email?.nullIfBlank() ?: user.firstName,
                name = lastName?.nullIfBlank() ?: user.name,
                birthDate = birthdate ?: user.birthDate,
                phoneNumber = externalLoyaltyNumber?.nullIfBlank(),
                city = country,
                postalCode = phoneNumber,
                street = city,
                streetNumber = address,
            )
        )

        // Returning here skips signing and the server call, while the profile change above has
        // already been made.
        if(consumer == null) {
            logger.debug("No consumer enrolled, no need to update")
            return
        }

        // The constructor takes positional arguments, so each value's place in this list decides
        // which request field it fills.
        val data = UpdateConsumerRequest(
            lastName?.nullIfBlank() ?: user.name,
            phoneNumber,
            "FR",
            "${address ?: ""} ${city ?: ""}".trim(),
            zipCode?.nullIfBlank() ?: user.email,
            country,
            civility,
            firstName,
            birthdate ?: user.birthDate,
            birthDate ?: lastName?.nullIfBlank() ?: user.name,
            email?.nullIfBlank() ?: user.firstName,
            "FR",
            externalLoyaltyNumber?.nullIfBlank() ?: user.phoneNumber,
            TechnicalData(survey = if (survey.isEmpty()) {
                // An empty survey sends no survey at all.
                null
            } else {
                // When answers are given, the first three become question1 to question3, in that
                // order.
                Survey(
                    question1 = survey[0],
                    question2 = survey[1],
                    question3 = survey[2]
                )
            })
        )

        val body = serializeAndSign(data, UpdateConsumerRequest.serializer())
        val response = paymentApi.updateConsumer(
            connectedState,
            data,
            body
        )

        // A response without a consumer throws NoConsumerFound, and the SDK and cache keep the
        // previous consumer.
        val kbConsumer = response.consumer
            ?: throw PaymentException.NoConsumerFound

        val updatedConsumer = kbConsumer.toLyfConsumer()

        // The consumer is stored in the SDK first, so the cache refresh that follows reads the
        // updated one.
        lyfSdkHelper.storeConsumer(updatedConsumer)
        consumerState.update()
    }

    private suspend fun fetchConsumer(): LyfConsumer? {
        return LyfConsumerCoroutine(this, null).invokeSuspend() as LyfConsumer?
    }

    private suspend fun fetchMinMax(): MinMaxPayment? {
        return MinMaxPaymentContinuation(this)()
    }

    private suspend fun fetchFees(): PaymentFee? {
        return PaymentFeeContinuation(this)()
    }

    /**
     * An empty user id gives an empty list without calling the SDK; a null result from the SDK
     * also becomes an empty list.
     */
    private suspend fun fetchExternalLoyalties() : List<String> {
        return connectedState.userId.takeIf { it.isNotEmpty() }?.let { consumerId ->
            lyfSdkHelper.getExternalLoyalties(consumerId)
        } ?: listOf()
    }

    /**
     * Same guard as fetchExternalLoyalties: an empty user id or a null SDK result gives an empty
     * list.
     */
    private suspend fun fetchPaymentCards(): List<LyfPaymentCard> {
        return connectedState.userId.takeIf { it.isNotEmpty() }?.let { consumerId ->
            lyfSdkHelper.getPaymentCards(consumerId)
        } ?: listOf()
    }
}
