/*
 * Runs a card payment through 3-D Secure inside a ViewModel. It looks up the order by its token,
 * initializes the 3DS client, and then either lists saved wallet cards or asks for a new card
 * through one-shot UI outcomes. Once a card is chosen, it opens a challenge session for the card
 * scheme's directory server id, sends the payment, and turns the server's answer into a final
 * status, a 1.x redirect step kept in the lateinit fields, or 2.x challenge parameters. Listener
 * callbacks drop the held session and either post a status or send the challenge token back.
 * RxJava does the network work on io threads and switches to the main thread before calling
 * setValue, and onCleared tears everything down.
 */
package com.ei.mp.sdkv2.internal

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.valtavik.fidelite.R
import app.sdk.ParcelablePayment
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import sdk.PaymentConfiguration as Caches
import com.ei.mp.sdkv2.internal.ChallengeInfo
import com.google.gson.Gson as ConsentModelSerializer
import java.math.BigDecimal
import java.util.concurrent.Callable

class ChallengeViewModel2(
    private val application: Application,
    private val repository: CardSchemeFlowMapper,
    private val wrapper: RepositoryWrapper,
    private val paymentClient: PaymentClient2,
    private val threeDsClient: ThreeDsClient,
    private val serializer: ConsentModelSerializer,
    private val orderId: String,
    private val releaseConfig: ReleaseConfigData,
    private val sdkParams: Caches
) : ViewModel(), ChallengeListener {

    /**
     * Created on first access, either by getStatus or by any method that posts a status, so
     * observers and posters share one instance.
     */
    private val statusLiveData: Lazy<MutableLiveData<ParcelablePayment>> = lazy {
        MutableLiveData<ParcelablePayment>()
    }

    /**
     * Holds the subscriptions made by sendRequest and startChallenge, which are disposed together
     * in onCleared.
     */
    private val paymentDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the order lookup subscription made by startAuthentication.
     */
    private val stepDisposables: CompositeDisposable = CompositeDisposable()
    private val challengeDisposables: CompositeDisposable = CompositeDisposable()

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Replaced by initThreeDs before handleResponse runs, so the screen title is known by the time
     * any card list or add-card outcome is posted.
     */
    var titleRes: Int = R.string.ei_mp_sdkv2_title
        private set

    /**
     * Becomes true only after threeDsClient.initialize returns, so onCleared closes the client
     * only if it was initialized.
     */
    private var started: Boolean = false

    /**
     * Read and written under synchronized(this) together with challengeSession. A session created
     * on an io thread after clearing is then dismissed instead of kept.
     */
    private var cleared: Boolean = false

    val challenge: ChallengeSession?
        get() = challengeSession

    private val version: String = "2.1"

    /**
     * This and the next three lateinit fields are set only in the 1.x branch of
     * handleChallengeResult. Reading them earlier throws UninitializedPropertyAccessException, so
     * submitPares must come after that branch.
     */
    lateinit var sessionKey: String
        private set

    lateinit var acsReference: String
        private set

    lateinit var threeDsTransId: String
        private set

    lateinit var redirectUrl: String
        private set

    val loadingState: LiveData<Boolean>
        get() = loading

    /**
     * Set only when handleResponse finds saved cards in the wallet.
     */
    lateinit var items: List<DataCard>
        private set

    var hasMore: Boolean = false
        private set

    /**
     * Written on an io thread by createChallenge and cleared by the listener callbacks, so reads
     * through challenge must see the latest value.
     */
    @Volatile
    private var challengeSession: ChallengeSession? = null

    /**
     * True when the server reported a wallet id, set together with items.
     */
    var skippable: Boolean = false
        private set

    private val uiState: MutableLiveData<SingleUseHolder<Outcome>> = MutableLiveData()

    val uiStateView: LiveData<SingleUseHolder<Outcome>> = uiState

    private val challengeParamsLiveData: Lazy<MutableLiveData<ChallengeParams>> = lazy {
        MutableLiveData<ChallengeParams>()
    }

    /**
     * The order of steps matters. The client is closed first, and only if it was initialized. Then
     * cleared is set and any live session dismissed under the lock, so a createChallenge still
     * running cannot store a new session. Finally every pending subscription is disposed.
     */
    override fun onCleared() {
        super.onCleared()
        if (started) {
            threeDsClient.close()
        }
        synchronized(this) {
            cleared = true
            challengeSession?.dismiss()
        }
        paymentDisposables.dispose()
        stepDisposables.dispose()
        challengeDisposables.dispose()
    }

    /**
     * A blank order id returns silently. Otherwise the lookup runs on io and initThreeDs runs on
     * io after it succeeds. handleResponse then runs on the main thread because it calls setValue,
     * and any failure on the way goes to onError.
     */
    fun startAuthentication() {
        if (orderId.isBlank()) {
            return
        }
        val io: Scheduler = Schedulers.io()
        val main = AndroidSchedulers.mainThread()
        val request: Single<ServerResponse> = paymentClient.request(TokenParams(version = version, token = orderId))
        val subscribed = request.subscribeOn(io).observeOn(main).doOnSubscribe { showLoading() }.observeOn(io)
        val initialized = subscribed.doOnSuccess { response -> initThreeDs(response) }
            .observeOn(main)
        val handled: Single<ServerResponse> =
            initialized.doOnSuccess { response -> handleResponse(response) }
        val observer = handled.subscribe({ }, { error -> onError(error) })
        stepDisposables.add(observer)
    }

    /**
     * Reports the 1.x result for the session key that the redirect step stored.
     */
    fun submitPares() {
        sendRequest(
            TokenLookupRequest(
                paymentToken = sessionKey,
                authentication = FailureRecord(status = "pares_available")
            )
        )
    }

    /**
     * Flagged(true) marks a user-requested add-card screen, while handleResponse posts
     * Flagged(false) when the wallet has no usable cards.
     */
    fun showAddCard() {
        uiState.setValue(SingleUseHolder(Outcome.Flagged(true)))
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun cancel() {
        statusLiveData.value.setValue(
            ParcelablePayment(
                typeCode = 6, quantity = 1,
                label = "The payment was canceled by the user"
            )
        )
    }

    fun getStatus(): LiveData<ParcelablePayment> = statusLiveData.value

    fun getChallengeParams(): LiveData<ChallengeParams> = challengeParamsLiveData.value

    private fun showLoading() {
        loading.setValue(true)
    }

    /**
     * A card without a scheme is dropped here without any status.
     */
    fun onCardData(card: CardResult) {
        val scheme = card.scheme ?: return
        startChallenge(scheme, card)
    }

    /**
     * The expiry is read as MMYY: for "0927", expMonth is "09", expYear is "27" and expiryDate
     * becomes "2027-09". Input without a brand returns without posting anything.
     */
    fun onCardInput(details: CardDetails) {
        if (details.brand == null) {
            return
        }
        val cardData = details.expiry
        val expMonth = cardData?.substring(0, 2)
        val expYear = cardData?.substring(2, 4)
        val card = CardResult.bankCard(
            accountNumber = details.number,
            cardholderName = details.holder,
            expiryDate = "20$expYear-$expMonth",
            cvx = details.cvv,
            name = details.country,
            scheme = details.brand,
            defaultScheme = details.saveCard
        )
        startChallenge(details.brand, card)
    }

    /**
     * The load runs on io and the handlers run on the main thread. failOnNextStep runs before
     * handleChallengeResult, so a NEXT_STEP answer on this path never starts a new step. It throws
     * a plain RuntimeException, which onError maps to quantity 4.
     */
    private fun sendRequest(request: TokenLookupRequest) {
        val source = wrapper.load(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribed = source.doOnSubscribe { showLoading() }
        val checked = subscribed.doOnSuccess { result -> failOnNextStep(result) }
        val handled: Single<CardResult2> =
            checked.doOnSuccess { result -> handleChallengeResult(result) }
        val observer = handled.subscribe({ }, { error -> onError(error) })
        paymentDisposables.add(observer)
    }

    /**
     * Each status-only callback clears the held session and uses postValue, so it may be called
     * from any thread.
     */
    override fun onCancel() {
        challengeSession = null
        statusLiveData.value.postValue(
            ParcelablePayment(
                typeCode = 5, quantity = 1,
                label = "The challenge process has been canceled"
            )
        )
    }

    override fun onStatusChanged(billingXml: ThemeUtils) {
        challengeSession = null
        statusLiveData.value.postValue(
            ParcelablePayment(
                typeCode = 3, quantity = 1,
                label = "A runtime error occurred during the call to doChallenge"
            )
        )
    }

    override fun onStart() {
        challengeSession = null
        statusLiveData.value.postValue(
            ParcelablePayment(
                typeCode = 1, quantity = 1,
                label = "The challenge process timed out"
            )
        )
    }

    override fun onEventReceived(session: AcsSession) {
        challengeSession = null
        statusLiveData.value.postValue(
            ParcelablePayment(
                typeCode = 3, quantity = 8,
                label = "A protocol error occurred during the call to doChallenge"
            )
        )
    }

    /**
     * Sends the challenge token against orderId through the same path as submitPares.
     */
    override fun onTokenReceived(token: TokenProvider) {
        challengeSession = null
        sendRequest(
            TokenLookupRequest(
                paymentToken = orderId,
                authentication = FailureRecord(
                    details = CardResult2Wrapper(token.getToken())
                )
            )
        )
    }

    /**
     * Lets callers outside this class publish a status; setValue requires the main thread.
     */
    fun postStatus(status: ParcelablePayment) {
        statusLiveData.value.setValue(status)
    }

    private fun onTechnicalError(t: Throwable) {
        statusLiveData.value.setValue(
            ParcelablePayment(
                typeCode = 3, quantity = 1,
                label = PaymentResult.TECHNICAL_ERROR.message
            )
        )
    }

    /**
     * All branches share the same label and typeCode 3. The three listed exception types give
     * quantity 1, and any other Throwable gives quantity 4.
     */
    private fun onError(t: Throwable) {
        statusLiveData.value.setValue(
            when (t) {
                is MessageRuntimeException,
                is CauseRuntimeException,
                is CodedRuntimeException -> {
                    ParcelablePayment(
                typeCode = 3, quantity = 1,
                label = PaymentResult.TECHNICAL_ERROR.message
                    )
                }

                else -> ParcelablePayment(
                typeCode = 3, quantity = 4,
                label = PaymentResult.TECHNICAL_ERROR.message
                )
            }
        )
    }

    private fun initThreeDs(response: ServerResponse) {
        val wallet = response.wallet
        // The compareTo check ignores scale, so an amount of 0.00 counts as zero here, where
        // equals would not. A null amount falls to the default title.
        titleRes = if (wallet != null && response.amount?.compareTo(BigDecimal.ZERO) == 0 &&
            wallet.isHpanGiven && !wallet.cvxRequired
        ) {
            R.string.ei_mp_sdkv2_add_card_screen_title_empty_wallet
        } else {
            R.string.ei_mp_sdkv2_title
        }
        // The server record's values are added only when parseRecord returns a result;
        // THEME_OVERLAY is set either way.
        val config: KeyValueStore = KeyValueStore2()
        val info = ViewUtils.parseRecord(response)
        if (info != null) {
            config.put(null, "TPE", info.tpe)
            config.put(null, "REFERENCE", info.reference)
            config.put(null, "DATE", info.date)
        }
        config.put(null, "THEME_OVERLAY", "null")
        threeDsClient.initialize(application, config, null, null)
        started = true
    }

    /**
     * Any non-null return code ends the flow with a status carrying that code in its label.
     * Otherwise only a wallet with a given card number and a non-empty card list leads to card
     * selection; every other case posts Flagged(false).
     */
    private fun handleResponse(response: ServerResponse) {
        loading.setValue(false)
        val returnCode = response.returnCode
        if (returnCode != null) {
            statusLiveData.value.setValue(
                ParcelablePayment(
                typeCode = 3, quantity = 4,
                label = "etatpaiement.cgi failed with a return code of " + returnCode)
            )
            return
        }

        val wallet = response.wallet
        val cards = response.wallet?.card
        if (wallet != null && wallet.isHpanGiven) {
            if (!cards.isNullOrEmpty()) {
                // When a CVX is required and there is no wallet id, the first saved card is paid
                // directly through startChallenge with no list shown.
                if (wallet.cvxRequired && !wallet.walletIdGiven) {
                    val firstCard = cards.first()
                    startChallenge(
                        firstCard.getScheme(),
                        CardResult.paymentMean(firstCard.getIdHpan(), null, firstCard.getScheme(), null)
                    )
                    return
                }
                uiState.setValue(SingleUseHolder(Outcome.Pending))
                loading.setValue(false)
                skippable = wallet.walletIdGiven
                val dataCards = cards.map { card -> DataCard(card) }
                // A required CVX limits the list to the first card and turns hasMore off;
                // otherwise all cards are shown and hasMore follows roomLeft.
                if (wallet.cvxRequired) {
                    this.items = dataCards.take(1)
                    hasMore = false
                    return
                }
                this.items = dataCards
                hasMore = wallet.roomLeft
                return
            }
        }

        uiState.setValue(SingleUseHolder(Outcome.Flagged(false)))
        loading.setValue(false)
        // Reached with a null wallet, a wallet without a card number, or an empty card list;
        // hasMore can still be true in the last case when roomLeft is set.
        hasMore = wallet != null && wallet.isHpanGiven && wallet.roomLeft
    }

    /**
     * Used only by sendRequest, so a second NEXT_STEP after the challenge fails that call.
     */
    private fun failOnNextStep(result: CardResult2) {
        if (PaymentResultCode.fromCode(result.returnCode) == PaymentResultCode.NEXT_STEP) {
            throw RuntimeException()
        }
    }

    /**
     * Each branch yields either a status to post or null. Null means the flow continues through
     * uiState or the challenge params, and nothing is posted.
     */
    private fun handleChallengeResult(result: CardResult2) {
        val error: ParcelablePayment? = when (PaymentResultCode.fromCode(result.returnCode)) {
            PaymentResultCode.PAYMENT_NOT_PERFORMED -> {
                ParcelablePayment(
                typeCode = 1, quantity = 6,
                label = PaymentResult.PAYMENT_KO.message
                )
            }
            PaymentResultCode.AUTHORISATION_OK -> {
                ParcelablePayment(
                typeCode = 2, quantity = 6,
                label = PaymentResult.PAYMENT_OK.message
                )
            }
            PaymentResultCode.NEXT_STEP -> {
                val step = result.nextStep
                if (step.step == "cardholder_authentication") {
                    val payment = step.data
                    val version = result.authentication.version
                    // The authentication version picks the flow: "1.0.2" matches "1." and stores
                    // the redirect values, and "2.1.0" matches "2." and builds challenge params. A
                    // null or other version ends with a technical-error status.
                    if (version != null && version.startsWith("1.")) {
                        uiState.setValue(SingleUseHolder(Outcome.Closed))
                        acsReference = step.url
                        threeDsTransId = payment.paReq
                        sessionKey = payment.md
                        // Falls back to the configured term URL when the step carries none.
                        redirectUrl = payment.termUrl ?: releaseConfig.termUrl
                        loading.setValue(false)
                        null
                    } else if (version != null && version.startsWith("2.")) {
                        // The cReq is Base64 text with flag 0, the default decoding, and it holds
                        // UTF-8 JSON that is read into CReqPaymentService.
                        val decodedBytes = Base64.decode(payment.cReq, 0)
                        val paymentStep = serializer.fromJson(
                            String(decodedBytes, Charsets.UTF_8),
                            CReqPaymentService::class.java
                        )
                        val params = ChallengeParams()
                        params.setServerTransId(paymentStep.threeDSServerTransID)
                        params.setAcsTransId(paymentStep.acsTransID)
                        params.setAcsSignedContent(step.acsSignedContent)
                        challengeParamsLiveData.value.setValue(params)
                        null
                    } else {
                        ParcelablePayment(
                typeCode = 3, quantity = 6,
                label = PaymentResult.TECHNICAL_ERROR.message
                        )
                    }
                } else {
                    ParcelablePayment(
                typeCode = 3, quantity = 6,
                label = PaymentResult.TECHNICAL_ERROR.message
                    )
                }
            }
            else -> {
                ParcelablePayment(
                typeCode = 3, quantity = 6,
                label = PaymentResult.TECHNICAL_ERROR.message
                )
            }
        }
        error?.let { statusLiveData.value.setValue(it) }
    }

    /**
     * The steps are: resolve the directory server id, create the session on io, then build the
     * request on io, load it through the repository and handle the result on main. If resolving
     * the id fails, createChallenge and buildResult are skipped and fallbackResult decides whether
     * to go on without 3DS data.
     */
    private fun startChallenge(
        schemeName: String?,
        card: CardResult
    ) {
        if (schemeName == null) {
            statusLiveData.value.setValue(
                ParcelablePayment(
                typeCode = 3, quantity = 1,
                label = "The scheme of the card could not be retrieved"
                )
            )
            return
        }
        val io: Scheduler = Schedulers.io()
        val main = AndroidSchedulers.mainThread()
        // For "visa", getSchemeName looks up VISA. An unknown name makes valueOf throw
        // IllegalArgumentException; fallbackResult rethrows it, and onTechnicalError posts the
        // status.
        val directoryServerId: Single<String> = Single.fromCallable(Callable { getSchemeName(schemeName) })
        val sessions = directoryServerId.subscribeOn(io).map { id -> createChallenge(id) }.observeOn(main)
        val prepared = sessions.doOnSubscribe { showLoading() }.doOnSuccess { showLoading() }.observeOn(io)
        val requests = prepared.map { session -> buildResult(card, session) }
            .onErrorReturn { error -> fallbackResult(error, card) }
        val results = requests.flatMap { request -> repository.load(request) }.observeOn(main)
        val handled: Single<CardResult2> =
            results.doOnSuccess { result -> handleChallengeResult(result) }
        val observer = handled.subscribe({ }, { error -> onTechnicalError(error) })
        paymentDisposables.add(observer)
    }

    /**
     * Matching ignores case because the input is uppercased before the enum lookup.
     */
    private fun getSchemeName(nameOrHint: String): String {
        return CardScheme.valueOf(nameOrHint.uppercase()).rid
    }

    /**
     * The session is returned even when it was dismissed because the ViewModel was cleared, so
     * buildResult still runs on it.
     */
    private fun createChallenge(directoryServerId: String): ChallengeSession {
        val session = threeDsClient.createChallenge(directoryServerId, "2.1.0") as ChallengeSession
        synchronized(this) {
            if (cleared) {
                session.dismiss()
            } else {
                challengeSession = session
            }
        }
        return session
    }

    /**
     * Ties the order id and card to the session's 3DS texts in one payment request.
     */
    private fun buildResult(card: CardResult, session: ChallengeSession): PaymentRequest {
        return PaymentRequest(orderId, CardPayload(card), ThreeDsData.create(session.getTexts()))
    }

    // Card errors and a missing DS public key fall back to a request without 3DS data; anything else is rethrown.
    private fun fallbackResult(throwable: Throwable, card: CardResult): PaymentRequest {
        val recoverable = when (throwable) {
            is CardException -> true
            is CodedRuntimeException ->
                throwable.getErrorCode().toInt() == ProtocolErrorCode.DS_PUBLIC_KEY_HTTP_NOT_FOUND.code
            else -> false
        }
        if (!recoverable) {
            throw throwable
        }
        // The card is still sent to the repository, only without 3DS data.
        return PaymentRequest(orderId, CardPayload(card), null)
    }

    /**
     * Every call to create builds a new ChallengeViewModel2 from the same injected values,
     * whatever modelClass is asked for; the cast is unchecked.
     */
    class ViewModelFactory(
        private val application: Application,
        private val repository: CardSchemeFlowMapper,
        private val wrapper: RepositoryWrapper,
        private val paymentClient: PaymentClient2,
        private val threeDsClient: ThreeDsClient,
        private val serializer: ConsentModelSerializer,
        private val orderId: String,
        private val releaseConfig: ReleaseConfigData,
        private val sdkParams: Caches
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ChallengeViewModel2(
                application,
                repository,
                wrapper,
                paymentClient,
                threeDsClient,
                serializer,
                orderId,
                releaseConfig,
                sdkParams
            ) as T
        }
    }

    companion object {
        /** The payment calls' results are handled along the way, so their end takes nothing more. */
        @JvmStatic
        fun forwardIgnoreStepResult(result: CardResult2) {
        }
    }
}
