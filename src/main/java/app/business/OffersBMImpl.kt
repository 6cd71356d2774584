/*
 * Keeps a timed, persisted copy of the server's discount list in allOffers, derives the screen
 * lists from it, and clips, un-clips, targets, activates and answers quizzes through OfferService.
 * allOffers is the shared state: the derived lists are built from it with transformFlow, and the
 * mutating methods read it with get(null), build a copied Discounts and write it back with set.
 * Clipping is optimistic: fastClip flips the clipped flag in the cache and records the id in
 * clippedOffer, and when offerClip or offerDeClip then fails on the server, fastClip runs again
 * with the opposite flag to restore it. A failed request can only be undone if fastClip ran before
 * it, since only fastClip sets clippedOffer. Two persisted id sets, newBrdOffers and
 * newAvailableOffers_, track which brd offers were seen and which offers count as new.
 */
package app.business

import clip.ClipOfferResult

import app.actions.ServiceLocator
import app.cache.CacheNamespace
import app.cache.CacheDefaults
import app.core.AppScope
import app.core.toDiscounts
import app.core.toOffer
import app.core.toOfferClip
import app.core.combineFlows
import app.core.transformFlow
import logging.Logger2
import app.network.OfferService
import app.offers.AddTargetResult
import clip.ClipOfferState
import clip.OfferClip
import app.screens.home.PromosScreenMC
import cybetia.ConnectedState
import cybetia.RootState
import app.tracking.EventTracker
import fr.valtavik.fidelite.model.models.offers.Discounts
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.offers.OfferActivate
import fr.valtavik.fidelite.model.models.offers.OfferQuiz
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.offers.OfferClipBody
import fr.valtavik.fidelite.model.network.models.offers.OfferDeClipBody
import fr.valtavik.fidelite.model.network.models.offers.QuizAnswerBody
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Implements both OfferRemoteSource and OfferSource, so one instance serves remote clip calls and
 * the type A offer card; connectedState is passed to each OfferService call here and supplies the
 * user, shopping list and offers businesses.
 */
class OffersBMImpl(
    prefix: String,
    rootState: RootState,
    val connectedState: ConnectedState
) : CacheNamespace(prefix), app.offers.OfferRemoteSource, app.offers.OfferSource {

    /** The type D discount's clip (OfferRemoteSource), the same two calls as the offer connection's. */
    override suspend fun fetchOffer(offerId: String) {
        // Only the cached flag changes here and no request is sent; if the offer is found,
        // clippedOffer stays set to offerId, so a later failing offerClip or offerDeClip reverses
        // this change.
        fastClip(offerId, true)
    }

    override suspend fun sendOffer(offerClip: OfferClip) {
        // The ClipOfferState that offerClip returns is dropped here, while its exceptions still
        // reach the caller.
        offerClip(offerClip)
    }

    // Id of the offer last changed by fastClip, used to roll the change back when the server call fails
    var clippedOffer: String? = null

    /**
     * Resolved once, when the instance is built, from the AppScope.instance scope.
     */
    val offersApi: OfferService = ServiceLocator.getService<OfferService>(AppScope.instance)

    val logger = Logger2("OffersBMImpl")

    val isAnonymousInOffers = PrefixedDefaultValueCache(
        "IsAnonymousInOffers",
        Boolean.serializer(),
        CacheDefaults.database(),
        false
    )

    /**
     * The server list is cached for 5 minutes and reloaded from getDiscounts (through offers())
     * after that or when refreshOffers calls load.
     */
    val allOffers = PrefixedTimedCache(
        "ALL_OFFERS",
        Discounts.serializer(),
        CacheDefaults.database(),
        5.minutes.inWholeMilliseconds
    ) {
        // 5.minutes.inWholeMilliseconds gives 300000, the age in milliseconds after which this
        // loader is called again.
        offers()
    }

    // The lists below run the offer rules and orders of the business's list functions
    // (GenericOffersSuspend, HighlightOffersFn, GenericAndHighlightOffersSuspend, BrdOffersSuspend).
    val clipOffers = transformFlow(allOffers) { discounts -> GenericOffersSuspend(null).invoke(discounts, null) as List<Offer> }

    val highlightOffers = transformFlow(allOffers) { discounts -> HighlightOffersFn(null).invoke(discounts, null) as List<Offer> }

    /**
     * Recomputed when either the clip list or the highlight list changes, with both given to
     * GenericAndHighlightOffersSuspend together.
     */
    val availableOffers = transformFlow(combineFlows(clipOffers, highlightOffers)) { clipAndHighlight ->
        GenericAndHighlightOffersSuspend(null).invoke(clipAndHighlight, null) as List<Offer>
    }

    // The user's own offers: the subscription ones and all the others (generic and highlighted, AllOffersSuspend)
    val quizOffers = transformFlow(allOffers) { discounts -> discounts.offers.subscription + AllOffersSuspend(null).invoke(discounts, null) as List<Offer> }

    /**
     * Only generic offers are considered, so unclipped highlighted or subscription offers never
     * appear in this list.
     */
    val unclippedOffers = transformFlow(allOffers) { discounts ->
        discounts.offers.generic.filterNot { it.clipped }
    }

    /**
     * Holds ids of brd offers already seen: setBrdAsSeen adds to it and unseenBrdOffers counts the
     * brd offers missing from it.
     */
    val newBrdOffers = PrefixedDefaultValueCache(
        "LOCAL_NEW_BRD_OFFERS",
        SetSerializer(String.serializer()),
        CacheDefaults.database(),
        emptySet<String>()
    )

    val brdOffers = transformFlow(allOffers) { discounts -> BrdOffersSuspend(null).invoke(discounts, null) as List<Offer> }

    /**
     * Plain concatenation with no de-duplication, so an offer present in both lists appears twice.
     */
    val newOffers = transformFlow(combineFlows(unclippedOffers, brdOffers)) { (unclipped, brd) ->
        unclipped + brd
    }

    val onlyForMeOffers = transformFlow(availableOffers) { offers -> OnlyForMeOffersFn(null).invoke(offers, null) as List<Offer> }

    /**
     * Maps each offerType to its generic offers in server order; getOfferState reads the "A" entry
     * and takes its first offer.
     */
    val typedOffers = transformFlow(allOffers) { discounts ->
        discounts.offers.generic.groupBy { it.offerType }
    }

    /**
     * For brd ids [x, y, z] and a seen set {y}, the count is 2.
     */
    val unseenBrdOffers = transformFlow(combineFlows(brdOffers, newBrdOffers)) { (brd, seen) ->
        brd.count { it.id !in seen }
    }

    /**
     * Counts unclipped available offers and does not consult the newAvailableOffers_ set.
     */
    val unseenAvailableOffers = transformFlow(availableOffers) { offers ->
        offers.count { !it.clipped }
    }

    /**
     * Holds ids that count as new: addMysteryOfferAfterOffer adds to it and setOfferAsNotNew
     * removes from it.
     */
    val newAvailableOffers_ = PrefixedDefaultValueCache(
        "LOCAL_NEW_OFFERS",
        SetSerializer(String.serializer()),
        CacheDefaults.database(),
        emptySet<String>()
    )

    /**
     * The package-qualified name selects the top-level newOffers function rather than this class's
     * newOffers property.
     */
    val newLocalOffers = transformFlow(combineFlows(availableOffers, newAvailableOffers_)) { app.business.newOffers(it) }

    /** The type A offer card's status (OfferSource): the user's payment mode for the first type A offer. */
    override fun getOfferState() = combineFlows(connectedState.userBusiness.meStateFlow, typedOffers).mapFlow { (user, typed) ->
        app.offers.resolvePaymentMode(user, typed["A"]?.firstOrNull())
    }

    /** The card's status under the name that the card (OfferDialogScreen) reads it by. */
    fun stateFlow() = getOfferState()

    /**
     * The type A offer card's clip (OfferSource): once clipped, the subscription's end that the clip
     * gives is kept for the user and the offers are read again, so that the card follows.
     */
    override suspend fun loadOffer(offerClip: OfferClip) {
        // Exceptions from offerClip propagate, so neither the end date nor the offers are touched
        // after a failed clip.
        val state = offerClip(offerClip)
        // A BadRequest result returns quietly with no refresh.
        if (state is ClipOfferState.Success) {
            // A null end date skips the user update, but the offers are still refreshed.
            state.clipOfferResult.subscriptionEndDate?.let { connectedState.userBusiness.updateUserSubscriptionEndDate(it) }
            refreshOffers()
        }
    }

    /**
     * Appends the offer at the end of the brd list without checking ids, so adding the same offer
     * twice leaves two entries.
     */
    suspend fun addBrdToCache(brd: Offer) {
        val discounts = allOffers.get(null)
        val newOffers = discounts.offers.brd.toMutableList()
        newOffers.add(brd)
        allOffers.set(
            discounts.copy(
                offers = discounts.offers.copy(
                    brd = newOffers
                )
            )
        )
    }

    /**
     * The mystery offer goes just after the offer whose id is key; for highlighted ids [a, b, c]
     * and key b, indexOf gives 1 and the list becomes [a, b, mystery, c].
     */
    suspend fun addMysteryOfferAfterOffer(key: String, mysteryOffer: Offer) {
        val discounts = allOffers.get(null)
        // If key is not in the highlighted list, indexOf returns -1 and the mystery offer is
        // inserted at position 0.
        val index = discounts.offers.highlighted.map { it.id }.indexOf(key)
        val offers = discounts.offers
        val newOffers = offers.highlighted.toMutableList()
        newOffers.add(index + 1, mysteryOffer)
        allOffers.set(
            discounts.copy(
                offers = offers.copy(
                    highlighted = newOffers
                )
            )
        )
        // Runs after the set above, so fastClip reads the list that already holds the mystery
        // offer; it also leaves clippedOffer set to key.
        fastClip(key, true)

        val newOffersKeys = newAvailableOffers_
        // Marks the mystery offer as new, so it shows up in newLocalOffers.
        newOffersKeys.setValue(newOffersKeys.get() + mysteryOffer.id)
    }

    suspend fun addTarget(customerId: String, programId: String, offerId: String): AddTargetResult {
        // Looks in quizOffers of connectedState.offersBusiness, which combines subscription offers
        // with the AllOffersSuspend list.
        val offerFind = connectedState.offersBusiness.quizOffers.get(null).firstOrNull { offer ->
            offer.id == offerId
        }

        if (offerFind != null) {
            // This early return is the only path whose AlreadyTargeted result carries an offer.
            return AddTargetResult.AlreadyTargeted(offerFind)
        }

        val result = try {
            val api = offersApi.addTarget(connectedState, customerId, programId)
            val offerResponse = api.offer

            if (offerResponse != null) {
                AddTargetResult.Success(offerResponse.toOffer())
            } else {
                AddTargetResult.Error
            }
        } catch (e: Exception) {
            logger.warn("Something went wrong during addTarget: ${e.message}")

            if (e is KbResponseException) {
                val errorData = e.exceptionData

                // The server reports an existing target through this error code, which is mapped
                // to AlreadyTargeted rather than Error.
                if (errorData?.code == "KBRW_ALREADY_TARGETED") {
                    AddTargetResult.AlreadyTargeted(null)
                } else {
                    AddTargetResult.Error
                }
            } else {
                AddTargetResult.Error
            }
        }

        // Any AlreadyTargeted built in the try block is re-wrapped with a null offer; Success and
        // Error pass through unchanged.
        return when (result) {
            is AddTargetResult.AlreadyTargeted -> AddTargetResult.AlreadyTargeted(null)
            is AddTargetResult.Success -> result
            AddTargetResult.Error -> result
        }
    }

    /**
     * The given offers are placed before the current ones with no de-duplication; for given [x]
     * and current [a, b], the list becomes [x, a, b].
     */
    suspend fun addToHighlight(offers: List<Offer>) {
        val discounts = allOffers.get(null)
        val currentOffers = discounts.offers
        val newOffers = currentOffers.highlighted.toMutableList()
        allOffers.set(
            discounts.copy(
                offers = currentOffers.copy(
                    highlighted = offers + newOffers
                )
            )
        )
    }

    /**
     * Only sends the answer: the cache is not changed and exceptions from the request propagate.
     */
    suspend fun checkAnswerToQuiz(offerId: String, answer: String): OfferQuiz {
        val api = offersApi.answerQuiz(connectedState, offerId, QuizAnswerBody(answer))
        // A missing mystery_offer gives a null offer in the returned OfferQuiz.
        val offer = api.mystery_offer?.let { it.toOffer() }
        return OfferQuiz(api.success, api.state, offer)
    }

    suspend fun fastClip(offerId: String, clip: Boolean) {
        var discounts = allOffers.get(null)
        // Reset first so that clippedOffer only names an offer found by this call; when the id is
        // not found, nothing is written and it stays null.
        clippedOffer = null
        val offers = discounts.offers

        // Each search runs on the original offers snapshot, while each copy starts from discounts,
        // which also{} keeps current, so an id present in several lists is flipped in all of them
        // without losing the earlier change.
        val genericOffer = offers.generic.firstOrNull { it.id == offerId }
        if (genericOffer != null) {
            clippedOffer = offerId
            val newValue = genericOffer.copy(clipped = clip)
            val newOffers = offers.generic.toMutableList()
            // Removing and re-adding at the same index swaps in the flipped copy while keeping the
            // offer's position in the list.
            val index = offers.generic.indexOf(genericOffer)
            newOffers.removeAt(index)
            newOffers.add(index, newValue)
            allOffers.set(discounts.copy(offers = discounts.offers.copy(generic = newOffers)).also { discounts = it })
        }

        // Subscription offers are searched after generic ones; the brd list is never searched
        // here.
        val personalOffer = offers.subscription.firstOrNull { it.id == offerId }
        if (personalOffer != null) {
            clippedOffer = offerId
            val newValue = personalOffer.copy(clipped = clip)
            val newOffers = offers.subscription.toMutableList()
            val index = offers.subscription.indexOf(personalOffer)
            newOffers.removeAt(index)
            newOffers.add(index, newValue)
            allOffers.set(discounts.copy(offers = discounts.offers.copy(subscription = newOffers)).also { discounts = it })
        }

        val highlightOffer = offers.highlighted.firstOrNull { it.id == offerId }
        if (highlightOffer != null) {
            clippedOffer = offerId
            val newValue = highlightOffer.copy(clipped = clip)
            val newOffers = offers.highlighted.toMutableList()
            val index = offers.highlighted.indexOf(highlightOffer)
            newOffers.removeAt(index)
            newOffers.add(index, newValue)
            allOffers.set(discounts.copy(offers = discounts.offers.copy(highlighted = newOffers)).also { discounts = it })
        }

        if (clippedOffer == null) {
            logger.debug("fastClip: offer not found :$offerId, did nothing")
        } else {
            logger.debug("fastClip: offer found :$offerId, fast clipped to $clip")
        }
    }

    suspend fun offerActivate(offerId: String): OfferActivate {
        val api = offersApi.activateOffer(connectedState, offerId)
        return OfferActivate(api.state, api.code, api.code_link, api.reason)
    }

    suspend fun offerClip(offer: OfferClip): ClipOfferState {
        logger.debug("offerClip: ${offer.id}")

        try {
            // Any exception from here to the return is caught below, including one from the
            // tracker calls.
            val api = offersApi.clipOffer(connectedState, OfferClipBody(offer.id, offer.key, offer.mentorCode))
                .toOfferClip()

            // The server accepted the clip, so there is nothing left to roll back.
            clippedOffer = null

            val linkedOffer = api.couponNMissionReward
            // Only a linked reward of type "B" is added to the brd cache; other linked offers are
            // ignored.
            if (linkedOffer != null && linkedOffer.offerType == "B") {
                addBrdToCache(linkedOffer)
            }

            val finalApi = ClipOfferState.Success(api)

            // The clipped offer stops counting as new once the server accepts the clip.
            setOfferAsNotNew(setOf(offer.id))

            AppScope.registry!!.get(EventTracker::class).trackScreen("CLIP_EVENT_TOKEN")
            AppScope.registry!!.get(EventTracker::class).trackEvent(Clock.System.now(), "last_clip")

            if (offer.tag is PromosScreenMC.BatchEvent) {
                AppScope.registry!!.get(EventTracker::class)
                    .trackScreen((offer.tag as PromosScreenMC.BatchEvent).name)
            }

            // The server puts the clipped offer's article on the shopping list, so the lists are
            // read again.
            connectedState.shoppingListBusiness.updateShoppingListSuggestions()

            return finalApi

        } catch (e: Exception) {
            logger.error("Something went wrong during clip", e)

            // fastClip sets clippedOffer to the id again when it finds the offer, so it is cleared
            // right after the rollback.
            val previousClip = clippedOffer
            if (previousClip != null) {
                fastClip(previousClip, false)
                clippedOffer = null
            }

            // A 400 response without an error code becomes a returned BadRequest instead of an
            // exception.
            if (e is KbResponseException && e.statusCode() == 400 && e.exceptionData?.code == null) {
                return ClipOfferState.BadRequest
            }

            // An expired offer is dropped from all four cached lists, and the exception is still
            // rethrown afterwards.
            if (e is KbResponseException && e.statusCode == 404 && e.data?.errorCode == "KBRW_EXPIRED_OFFERS") {
                removeExpiredOfferFromCache(offer.id)
            }

            throw e
        }
    }

    suspend fun offerDeClip(offersId: List<String>) {
        try {
            // Only sends the request; showing the offers as un-clipped depends on fastClip(id,
            // false) having run beforehand.
            offersApi.declipOffer(connectedState, OfferDeClipBody(offersId))

        } catch (e: Exception) {
            logger.error("Something went wrong during deClip", e)

            val previousClip = clippedOffer
            if (previousClip != null) {
                // Restores the clipped flag that the failed request was meant to remove, then
                // clears clippedOffer, which fastClip set again.
                fastClip(previousClip, true)
                clippedOffer = null
            }

            throw e
        }
    }

    /**
     * Removes the first offer with this id from each of the generic, highlighted, subscription and
     * brd lists, and writes all four back with a single set.
     */
    suspend fun removeExpiredOfferFromCache(offerId: String) {
        val discounts = allOffers.get(null)
        val newPersonalOffers = discounts.offers.subscription.toMutableList()
        val offers = discounts.offers

        offers.subscription.firstOrNull { it.id == offerId }?.let { newPersonalOffers.remove(it) }

        val newBrdOffers = offers.brd.toMutableList()
        offers.brd.firstOrNull { it.id == offerId }?.let { newBrdOffers.remove(it) }

        val newHighlightOffers = offers.highlighted.toMutableList()
        offers.highlighted.firstOrNull { it.id == offerId }?.let { newHighlightOffers.remove(it) }

        val newGenericOffers = offers.generic.toMutableList()
        offers.generic.firstOrNull { it.id == offerId }?.let { newGenericOffers.remove(it) }

        allOffers.set(
            discounts.copy(
                offers = discounts.offers.copy(
                    generic = newGenericOffers,
                    highlighted = newHighlightOffers,
                    subscription = newPersonalOffers,
                    brd = newBrdOffers
                )
            )
        )
    }

    /**
     * Union with the stored set; for stored {a} and ids {a, b}, the result is {a, b}.
     */
    suspend fun setBrdAsSeen(ids: Set<String>) {
        val cache = newBrdOffers
        val newOffer = cache.get(null).toMutableSet()
        newOffer.addAll(ids)
        cache.setValue(newOffer)
    }

    /**
     * Ids that are not in the stored set are ignored.
     */
    suspend fun setOfferAsNotNew(ids: Set<String>) {
        logger.debug("setOffersAsNotNew:$ids")

        val cache = newAvailableOffers_
        val newOffer = cache.get(null).toMutableSet()
        newOffer.removeAll(ids)
        cache.setValue(newOffer)
    }

    suspend fun refreshOffers() {
        // Cached edits such as fast clips and added brd or mystery offers last only until the
        // loaded list replaces them.
        allOffers.update()
    }

    /** The offers and their clip state, as the clip screens read them. */
    val offerStore get() = clipOffers

    suspend fun refresh() = refreshOffers()

    suspend fun unclipOffers(offersId: List<String>) = offerDeClip(offersId)

    /** Clips ([clip] true) or un-clips one offer, as [fastClip] does. */
    suspend fun syncOffer(offerId: String, clip: Boolean) = fastClip(offerId, clip)

    /** Clips the offers that a clip result names as its targets. */
    suspend fun clipOffer(result: ClipOfferResult) {
        // Targets are clipped one after another; a thrown exception stops the rest, while a
        // BadRequest result lets the loop continue.
        result.couponLTargets.forEach { offerClip(OfferClip(it.id, it.key)) }
    }

    companion object {
        @JvmStatic
        fun collectOfferIds(offersBM: OffersBMImpl, offers: ArrayList<Offer>): Set<String> {
            // Keeps new, unclipped, non-"B" offers with a non-blank id; for [a new type A, b
            // clipped, c type B, d blank id], the result is {a}, in input order.
            return offers.asSequence()
                .filter { !it.clipped }
                .filter { it.offerType != "B" }
                .filter { it.isOfferNew }
                .filter { it.id.isNotBlank() }
                .map { it.id }
                .toSet()
        }
    }
}
