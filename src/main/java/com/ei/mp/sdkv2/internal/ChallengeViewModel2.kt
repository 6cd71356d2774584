package com.ei.mp.sdkv2.internal

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.valtavik.fidelite.R
import app.cache2.Caches
import com.ei.mp.sdkv2.internal.ChallengeInfo
import serialization.ConsentModelSerializer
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
     * The status LiveData is created on first access, whether through getStatus or through any
     * status post.
     */
    private val statusLiveData: Lazy<MutableLiveData<ChallengeInfo>> = lazy {
        MutableLiveData<ChallengeInfo>()
    }

    private val paymentDisposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val stepDisposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val challengeDisposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    var titleRes: Int = R.string.ei_mp_sdkv2_title
        private set

    private var started: Boolean = false

    val challenge: ChallengeSession?
        get() = challengeSession

    /**
     * The version string is sent in TokenParams when authentication starts.
     */
    private val version: String = "2.1"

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

    lateinit var items: List<DataCard>
        private set

    var hasMore: Boolean = false
        private set

    private var challengeSession: ChallengeSession? = null

    var skippable: Boolean = false
        private set

    private val uiState: MutableLiveData<UiEvent<Outcome>> = MutableLiveData()

    val uiStateView: LiveData<UiEvent<Outcome>> = uiState

    private val challengeParamsLiveData: Lazy<MutableLiveData<ChallengeParams>> = lazy {
        MutableLiveData<ChallengeParams>()
    }

    override fun onCleared() {
        super.onCleared()
        // close is only called once initialize has run, because started is set right after
        // threeDsClient.initialize.
        if (started) {
            threeDsClient.close()
        }
        challengeSession?.dismiss()
        paymentDisposables.dispose()
        stepDisposables.dispose()
        challengeDisposables.dispose()
    }

    fun startAuthentication() {
        // A blank orderId returns without posting any status or showing loading.
        if (orderId.isBlank()) {
            return
        }
        val io: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
        val request: io.reactivex.Single<ServerResponse> = paymentClient.request(TokenParams(version = version, orderId = orderId))
        val subscribed = rm.d_2(request.f(io).d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> { showLoading() }).d(io)
        // initThreeDs runs before handleResponse, so started is already true when any challenge
        // can begin. onCleared relies on that flag to close the client.
        val initialized = rm.e_2(subscribed, io.reactivex.functions.Consumer<ServerResponse> { response -> initThreeDs(response) })
            .d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val handled: io.reactivex.Single<ServerResponse> =
            rm.e_2(initialized, io.reactivex.functions.Consumer<ServerResponse> { response -> handleResponse(response) })
        val observer = nm.e_2<ServerResponse>(
            io.reactivex.functions.Consumer<ServerResponse> { },
            io.reactivex.functions.Consumer<Throwable> { error -> onError(error) }
        )
        handled.a(observer)
        // This observer is held in stepDisposables, while the payment flows use
        // paymentDisposables. All of them are disposed in onCleared.
        stepDisposables.b(observer)
    }

    /**
     * sessionKey is only assigned in the 1.x branch of handleChallengeResult. Calling this before
     * that branch has run throws UninitializedPropertyAccessException.
     */
    fun submitPares() {
        sendRequest(
            TokenLookupRequest(
                sessionKey = sessionKey,
                failureRecord = FailureRecord(status = "pares_available")
            )
        )
    }

    fun showAddCard() {
        uiState.setValue(UiEvent(Outcome.Flagged(true)))
    }

    fun cancel() {
        statusLiveData.value.setValue(
            ChallengeInfo(
                status = 6,
                step = 1,
                message = "The payment was canceled by the user"
            )
        )
    }

    fun getStatus(): LiveData<ChallengeInfo> = statusLiveData.value

    fun getChallengeParams(): LiveData<ChallengeParams> = challengeParamsLiveData.value

    private fun showLoading() {
        loading.setValue(true)
    }

    fun onCardData(card: CardResult) {
        // A card without a scheme is dropped without posting any status.
        val scheme = card.getScheme() ?: return
        startChallenge(scheme, card)
    }

    fun onCardInput(details: CardDetails) {
        if (details.getScheme() == null) {
            return
        }
        // The expiry is read as MMYY. For example "0827" gives month "08" and year "27", so the
        // date passed on is "2027-08".
        val cardData = details.getExpiry()
        val expMonth = cardData?.substring(0, 2)
        val expYear = cardData?.substring(2, 4)
        val card = CardResult.bankCard(
            details.getNumber(),
            details.getHolderName(),
            "20$expYear-$expMonth",
            details.getCvv(),
            details.getAlias(),
            details.getScheme(),
            details.getSaveCard()
        )
        startChallenge(details.getScheme(), card)
    }

    private fun sendRequest(request: TokenLookupRequest) {
        val source = wrapper.load(request).f(io.reactivex.schedulers.Schedulers.io()).d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val subscribed = rm.d_2(source, io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> { showLoading() })
        val checked = rm.e_2(subscribed, io.reactivex.functions.Consumer<CardResult2> { result -> failOnNextStep(result) })
        val handled: io.reactivex.Single<CardResult2> =
            rm.e_2(checked, io.reactivex.functions.Consumer<CardResult2> { result -> handleChallengeResult(result) })
        val observer = nm.e_2<CardResult2>(
            io.reactivex.functions.Consumer<CardResult2> { },
            io.reactivex.functions.Consumer<Throwable> { error -> onError(error) }
        )
        handled.a(observer)
        paymentDisposables.b(observer)
    }

    override fun onTokenReceivedNoop() {
        challengeSession = null
        // postValue can be called from any thread, whereas the setValue calls elsewhere in this
        // class must run on the main thread.
        statusLiveData.value.postValue(
            ChallengeInfo(
                status = 5,
                step = 1,
                message = "The challenge process has been canceled"
            )
        )
    }

    override fun onStatusChanged(billingXml: ChallengeError) {
        challengeSession = null
        statusLiveData.value.postValue(
            ChallengeInfo(
                status = 3,
                step = 1,
                message = "A runtime error occurred during the call to doChallenge"
            )
        )
    }

    override fun onStart() {
        challengeSession = null
        statusLiveData.value.postValue(
            ChallengeInfo(
                status = 1,
                step = 1,
                message = "The challenge process timed out"
            )
        )
    }

    override fun onEventReceived(session: AcsSession) {
        challengeSession = null
        statusLiveData.value.postValue(
            ChallengeInfo(
                status = 3,
                step = 8,
                message = "A protocol error occurred during the call to doChallenge"
            )
        )
    }

    /**
     * Here the lookup is keyed by orderId, not by the sessionKey property, which is only set on
     * the 1.x path.
     */
    override fun onTokenReceived(token: TokenProvider) {
        challengeSession = null
        sendRequest(
            TokenLookupRequest(
                sessionKey = orderId,
                failureRecord = FailureRecord(
                    paymentResult = CardResult2Wrapper(token.getToken())
                )
            )
        )
    }

    fun postStatus(status: ChallengeInfo) {
        statusLiveData.value.setValue(status)
    }

    private fun onTechnicalError(t: Throwable) {
        statusLiveData.value.setValue(
            ChallengeInfo(
                status = 3,
                step = 1,
                message = ProtocolErrorCode.TECHNICAL_ERROR.code
            )
        )
    }

    /**
     * MessageRuntimeException, CauseRuntimeException and CodedRuntimeException map to step 1. Any
     * other throwable maps to step 4, and both use status 3.
     */
    private fun onError(t: Throwable) {
        statusLiveData.value.setValue(
            when (t) {
                is MessageRuntimeException,
                is CauseRuntimeException,
                is CodedRuntimeException -> {
                    ChallengeInfo(
                        status = 3,
                        step = 1,
                        message = ProtocolErrorCode.TECHNICAL_ERROR.code
                    )
                }

                else -> ChallengeInfo(
                    status = 3,
                    step = 4,
                    message = ProtocolErrorCode.TECHNICAL_ERROR.code
                )
            }
        )
    }

    private fun initThreeDs(response: ServerResponse) {
        val wallet = response.getWallet()
        titleRes = if (wallet != null && response.getAmount() == BigDecimal.ZERO &&
            wallet.isHpanGiven() && !wallet.isCvxRequired()
        ) {
            R.string.ei_mp_sdkv2_add_card_screen_title_empty_wallet
        } else {
            R.string.ei_mp_sdkv2_title
        }
        val config: ConfigParams = ConfigParamsImpl()
        val info = PaymentInfoMapper.extract(response)
        if (info != null) {
            config.addParam(null, "TPE", info.getTpe())
            config.addParam(null, "REFERENCE", info.getReference())
            config.addParam(null, "DATE", info.getDate())
        }
        config.addParam(null, "THEME_OVERLAY", "null")
        threeDsClient.initialize(application, config, null, null)
        started = true
    }

    private fun handleResponse(response: ServerResponse) {
        loading.setValue(false)
        val returnCode = response.getReturnCode()
        if (returnCode != null) {
            statusLiveData.value.setValue(
                ChallengeInfo(status = 3, step = 4, message = returnCode + "etatpaiement.cgi failed with a return code of ")
            )
            return
        }

        val wallet = response.getWallet()
        val cards = response.getWallet()?.getCard()
        // With an HPAN wallet and stored cards there are three outcomes. If CVX is required and
        // there is no wallet id, the first card is paid directly. If CVX is required and there is
        // a wallet id, only the first card is listed. Otherwise every card is listed.
        if (wallet != null && wallet.isHpanGiven()) {
            if (!cards.isNullOrEmpty()) {
                if (wallet.isCvxRequired() && !wallet.isWalletIdGiven()) {
                    val firstCard = cards.first()
                    startChallenge(
                        firstCard.getScheme(),
                        CardResult.paymentMean(firstCard.getId(), null, firstCard.getScheme(), null)
                    )
                    return
                }
                uiState.setValue(UiEvent(Outcome.Pending))
                loading.setValue(false)
                skippable = wallet.isWalletIdGiven()
                val dataCards = cards.map { card -> DataCard(card) }
                if (wallet.isCvxRequired()) {
                    // When CVX is required only one card is offered, so hasMore is forced to false
                    // whatever isRoomLeft reports.
                    this.items = dataCards.take(1)
                    hasMore = false
                    return
                }
                this.items = dataCards
                hasMore = wallet.isRoomLeft()
                return
            }
        }

        // The card list is not shown when there is no wallet, no HPAN or no stored cards. hasMore
        // can only be true here if the wallet exists and has both an HPAN and room left.
        uiState.setValue(UiEvent(Outcome.Flagged(false)))
        loading.setValue(false)
        hasMore = wallet != null && wallet.isHpanGiven() && wallet.isRoomLeft()
    }

    private fun failOnNextStep(result: CardResult2) {
        // A NEXT_STEP result on the sendRequest path becomes an error. The plain RuntimeException
        // matches none of the types listed in onError, so it posts status 3, step 4 and never
        // reaches handleChallengeResult.
        if (PaymentResultCode.fromCode(result.getResultCode()) == PaymentResultCode.NEXT_STEP) {
            throw RuntimeException()
        }
    }

    private fun handleChallengeResult(result: CardResult2) {
        // A null result means the flow goes on in the UI: a 1.x redirect or 2.x challenge params.
        // In that case no status is posted. Every non-null value is a terminal status.
        val error: ChallengeInfo? = when (PaymentResultCode.fromCode(result.getResultCode())) {
            PaymentResultCode.PAYMENT_NOT_PERFORMED -> {
                ChallengeInfo(
                    status = 1,
                    step = 6,
                    message = ProtocolErrorCode.PAYMENT_KO.code
                )
            }
            PaymentResultCode.AUTHORISATION_OK -> {
                ChallengeInfo(
                    status = 2,
                    step = 6,
                    message = ProtocolErrorCode.PAYMENT_OK.code
                )
            }
            PaymentResultCode.NEXT_STEP -> {
                val step = result.getNextStep()
                if (step.getType() == "cardholder_authentication") {
                    val payment = step.getPayment()
                    val version = result.getProtocol().getVersion()
                    // The branch depends on the protocol version prefix. "1.0.2" takes the
                    // redirect path, "2.1.0" takes the challenge-params path, and anything else,
                    // including null, posts a technical error.
                    if (version != null && version.startsWith("1.")) {
                        uiState.setValue(UiEvent(Outcome.Closed))
                        acsReference = step.getAcsReference()
                        threeDsTransId = payment.getTransactionId()
                        sessionKey = payment.getSessionKey()
                        // When the payment gives no redirect URL, the term URL from the release
                        // config is used.
                        redirectUrl = payment.getRedirectUrl() ?: releaseConfig.getTermUrl()
                        loading.setValue(false)
                        null
                    } else if (version != null && version.startsWith("2.")) {
                        // The creq arrives Base64 encoded (flag 0 is Base64.DEFAULT) and decodes
                        // to UTF-8 JSON. Only the ACS transaction id and ACS reference number are
                        // taken from it; the server transaction id comes from the step itself.
                        val decodedBytes = Base64.decode(payment.getCreq(), 0)
                        val paymentStep = serializer.fromJson(
                            CReqPayment::class.java,
                            String(decodedBytes, Charsets.UTF_8)
                        ) as CReqPayment
                        val params = ChallengeParams()
                        params.setServerTransId(step.getServerTransId())
                        params.setAcsTransId(paymentStep.getAcsTransId())
                        params.setAcsRefNumber(paymentStep.getAcsRefNumber())
                        challengeParamsLiveData.value.setValue(params)
                        null
                    } else {
                        ChallengeInfo(
                            status = 3,
                            step = 6,
                            message = ProtocolErrorCode.TECHNICAL_ERROR.code
                        )
                    }
                } else {
                    ChallengeInfo(
                        status = 3,
                        step = 6,
                        message = ProtocolErrorCode.TECHNICAL_ERROR.code
                    )
                }
            }
            else -> {
                ChallengeInfo(
                    status = 3,
                    step = 6,
                    message = ProtocolErrorCode.TECHNICAL_ERROR.code
                )
            }
        }
        error?.let { statusLiveData.value.setValue(it) }
    }

    private fun startChallenge(
        schemeName: String?,
        card: CardResult
    ) {
        // Unlike onCardData and onCardInput, which return silently on a null scheme, this posts
        // status 3, step 1.
        if (schemeName == null) {
            statusLiveData.value.setValue(
                ChallengeInfo(
                    status = 3,
                    step = 1,
                    message = "The scheme of the card could not be retrieved"
                )
            )
            return
        }
        val io: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
        // The directory server id is looked up inside a Callable, so the lookup happens when the
        // chain runs rather than when startChallenge is called.
        val directoryServerId: io.reactivex.Single<String> = rm.h_2(Callable { getSchemeName(schemeName) })
        val sessions = rm.j_2(
            directoryServerId.f(io),
            io.reactivex.functions.Function<String, ChallengeSession> { id -> createChallenge(id) }
        ).d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val prepared = rm.e_2(
            rm.d_2(sessions, io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> { showLoading() }),
            io.reactivex.functions.Consumer<ChallengeSession> { showLoading() }
        ).d(io)
        // fallbackResult turns card errors and a missing DS public key into a request without 3DS
        // data. Any other error skips the payment call and ends in onTechnicalError.
        val requests = rm.l_2(
            rm.j_2(prepared, io.reactivex.functions.Function<ChallengeSession, PaymentRequest> { session -> buildResult(card, session) }),
            io.reactivex.functions.Function<Throwable, PaymentRequest> { error -> fallbackResult(error, card) }
        )
        val results = rm.g_2(
            requests,
            io.reactivex.functions.Function<PaymentRequest, io.reactivex.Single<CardResult2>> { request -> repository.pay(request) }
        ).d(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val handled: io.reactivex.Single<CardResult2> =
            rm.e_2(results, io.reactivex.functions.Consumer<CardResult2> { result -> handleChallengeResult(result) })
        val observer = nm.e_2<CardResult2>(
            io.reactivex.functions.Consumer<CardResult2> { },
            io.reactivex.functions.Consumer<Throwable> { error -> onTechnicalError(error) }
        )
        handled.a(observer)
        paymentDisposables.b(observer)
    }

    private fun getSchemeName(nameOrHint: String): String {
        return DirectoryServerIds.forScheme(nameOrHint)
    }

    private fun createChallenge(directoryServerId: String): ChallengeSession {
        // This message version "2.1.0" is separate from the "2.1" sent in TokenParams.
        val session = threeDsClient.getServerBuilder(directoryServerId, "2.1.0")
        // The session is kept so that onCleared can dismiss it. The listener callbacks reset it to
        // null once the challenge ends, which stops a finished session from being dismissed.
        challengeSession = session
        return session
    }

    private fun buildResult(card: CardResult, session: ChallengeSession): PaymentRequest {
        return PaymentRequest(orderId, CardPayload(card), ThreeDsData.from(session.getAuthRequestParams()))
    }

    // Card errors and a missing DS public key fall back to a request without 3DS data; anything else is rethrown.
    private fun fallbackResult(throwable: Throwable, card: CardResult): PaymentRequest {
        val recoverable = when (throwable) {
            is CardException -> true
            is CodedRuntimeException ->
                throwable.getCode().toInt() == DsErrorCode.DS_PUBLIC_KEY_HTTP_NOT_FOUND.getValue()
            else -> false
        }
        if (!recoverable) {
            throw throwable
        }
        return PaymentRequest(orderId, CardPayload(card), null)
    }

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
            // ChallengeViewModel2 is returned for every modelClass passed in.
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
}
