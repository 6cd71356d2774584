/*
 * Runs a challenge screen: it sends challenge requests through a ChallengeSession, turns each
 * decrypted reply into either a final BaseState or a new ChallengeData for the UI, and reports
 * failures back to the ACS. Replies, lifecycle signals and dispatched UI actions are merged into
 * one stream and folded by stateOf into the ChallengeData that observeChallengeData exposes. The
 * input methods only fill the pending selection fields. submit sends those fields, and
 * onChallengeResponse then either pushes the next CResMessage into the stream or sets state. Once
 * state holds any value, submit does nothing, and onCleared passes that final state to the session
 * before dismissing it.
 */
package com.ei.mp.sdkv2.internal

import android.net.Uri
import android.os.Handler
import android.webkit.WebResourceResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiPredicate
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayInputStream
import java.util.Locale
import okhttp3.ResponseBody
import com.ei.mp.sdkv2.internal.ChallengeFragmentEvent.CreatedEvent as ShowRequested
import com.ei.mp.sdkv2.internal.ChallengeFragmentEvent.CancelEvent as WhyInfoToggled
import com.ei.mp.sdkv2.internal.ChallengeFragmentEvent.ContinueEvent as ExpandInfoToggled
import com.ei.mp.sdkv2.internal.ChallengeFragmentEvent.AllInfoExpanded

/**
 * start registers this instance with the session through setChallengeResult, and startTimeout is
 * its ResettableChallenge override.
 */
internal class ChallengeViewModel : ViewModel(), ResettableChallenge {

    companion object {
        /**
         * Maps every qualifying ChallengeData to the single EmptyState value and ignores the
         * argument's content.
         */
        private fun emptyAction(action: ChallengeData): EmptyState {
            return EmptyState
        }

        /**
         * True only for data that has a payload and has been marked visible by a ShowRequested
         * action.
         */
        private fun hasPayloadAndVisible(input: ChallengeData): Boolean {
            return input.payload != null && input.visible
        }

        /**
         * Two null payloads count as equal, and so does a null payload against one whose
         * transStatus is null.
         */
        private fun sameStatus(
            first: ChallengeData,
            second: ChallengeData
        ): Boolean {
            return first.payload?.transStatus == second.payload?.transStatus
        }

        /**
         * Reducer for the merged stream. A new CResMessage replaces the whole state, and each
         * ChallengeFragmentEvent type flips or sets one flag.
         */
        private fun stateOf(
            current: ChallengeData,
            action: Any
        ): ChallengeData {
            if (action is CResMessage) {
                // A new reply resets visible and both expanded flags, so each CRes stays hidden
                // until another ShowRequested action arrives.
                return ChallengeData(action, false, false, false, false, null)
            }
            if (action is LifecycleSignal) {
                val payload = current.payload
                // If only one of these is set, the other display field becomes null. For example,
                // acsHTMLRefresh set with challengeAddInfo null clears challengeInfoText. The
                // payload!! below cannot fail, because a null payload returns here.
                if (payload?.challengeAddInfo == null && payload?.acsHTMLRefresh == null) {
                    return current
                }
                // On refresh the refresh content replaces the displayed content
                return current.copy(
                    payload = payload!!.copy(
                        acsHTML = payload.acsHTMLRefresh,
                        challengeInfoText = payload.challengeAddInfo,
                        challengeInfoTextIndicator = false
                    )
                )
            }
            if (action is ShowRequested) {
                return current.copy(visible = true)
            }
            if (action is WhyInfoToggled) {
                return current.copy(whyInfoExpanded = !current.whyInfoExpanded)
            }
            if (action is ExpandInfoToggled) {
                return current.copy(expandInfoExpanded = !current.expandInfoExpanded)
            }
            // Any other action, including objects of unmatched types sent through dispatch, leaves
            // the state unchanged.
            return if (action is AllInfoExpanded) {
                current.copy(whyInfoExpanded = true, expandInfoExpanded = true)
            } else current
        }
    }

    /**
     * Set by start. The send paths use !! on it, so a null session raises an exception that their
     * catch blocks turn into an ErrorState.
     */
    private var session: ChallengeSession? = null
    /**
     * Final outcome of the challenge. Any non-null value blocks further submits and is what
     * onCleared reports to the session.
     */
    private val state = MutableLiveData<BaseState>()
    private val disposables = CompositeDisposable()
    private val uiState = MutableLiveData<ProgressState>()
    private val eventSubject: Flowable<LifecycleSignal> = EncodedRequest.createLifecycleSource()
    /**
     * Carries non-final CRes replies into the reducer after stripUnusedFields.
     */
    private val requestSubject = PublishSubject.create<CResMessage>()
    /**
     * Carries values from dispatch. A CResMessage sent this way skips stripUnusedFields.
     */
    private val anySubject = PublishSubject.create<Any>()
    /**
     * A non-blank value marks the pending request as a cancel. onChallengeResponse then posts
     * LoadingState without decrypting the reply.
     */
    private var submitKey: String? = null
    /**
     * Second request argument: a single option key, a comma-joined key list or free text. A blank
     * value is sent as null.
     */
    private var selectedValue: String? = null
    private var selectedOther: String? = null
    private var selectedFlag: Boolean? = null
    /**
     * Keys of the checked multi-select options, kept in insertion order because mutableSetOf is a
     * LinkedHashSet.
     */
    private var selectedSet = mutableSetOf<String>()
    /**
     * errorState and acsErrorState are read by onErrorMessageSent once an error report to the ACS
     * completes. errorState is checked first.
     */
    private var errorState: ThemeUtils? = null
    private var acsErrorState: AcsSession? = null
    private var textValue: String? = null
    /**
     * Non-null once startTimeout has scheduled the timer, which keeps the timer from being
     * scheduled twice.
     */
    private var timeoutRunnable: Runnable? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model,
     * and the timeout runnable runs there.
     */
    private val handler = Handler()

    /**
     * scan emits ChallengeData.empty() first and then one folded state per input. publish with
     * autoConnect(1) shares one upstream subscription, which starts with the first subscriber.
     * That connection goes into disposables so onCleared can end it.
     */
    private val dataFlow: Flowable<ChallengeData> = Flowable.merge<Any>(
        requestSubject.map { v: CResMessage -> stripUnusedFields(v) }
            .toFlowable(BackpressureStrategy.BUFFER),
        eventSubject,
        anySubject.toFlowable(BackpressureStrategy.BUFFER)
    )
        .scan(ChallengeData.empty()) { v: ChallengeData, input: Any -> stateOf(v, input) }
        .publish()
        .autoConnect(1) { disposables.add(it) }

    /**
     * distinctUntilChanged drops repeats of an equal state, and replay(1) hands the latest state
     * to each new subscriber.
     */
    private val data: LiveData<ChallengeData> = LifecycleBridge.fromPublisher(
        dataFlow
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(1) { disposables.add(it) }
    )

    /**
     * Passes only visible payloads whose transStatus differs from the last one passed. For
     * example, two visible CRes replies with the same status yield a single EmptyState.
     */
    init {
        // One action per visible payload with a new status
        LifecycleBridge.fromPublisher(
            dataFlow
                .filter { hasPayloadAndVisible(it) }
                .distinctUntilChanged(BiPredicate { first: ChallengeData, second: ChallengeData ->
                    sameStatus(first, second)
                })
                .map { emptyAction(it) }
                .replay(1)
                .autoConnect(1) { disposables.add(it) }
        )
    }

    fun observeChallengeState(): LiveData<BaseState> = state
    fun observeChallengeData(): LiveData<ChallengeData> = data
    fun observeUiState(): LiveData<ProgressState> = uiState

    /**
     * Any object is accepted, but only the ChallengeFragmentEvent types matched in stateOf change
     * the state.
     */
    fun dispatch(action: Any) {
        anySubject.onNext(action)
    }

    ///Business logic
    fun continueOob() {
        // Clears the other selection fields and sends selectedFlag as true. selectedSet is left as
        // it is.
        submitKey = null
        selectedValue = null
        selectedOther = null
        selectedFlag = true
        textValue = null
        submit()
    }

    /**
     * Sends whatever selection fields are pending, and the reply goes to onChallengeResponse. Once
     * state holds a result, error, retry, timeout or cancel, the method returns before sending
     * anything.
     */
    private fun submit() {
        if (null != state.getValue()) return
        // cancelChallenge reads the visible flag of the progress state set here.
        uiState.setValue(ProgressState.shown(null))
        try {
            val challengeSession: ChallengeSession = session!!
            val event: String? = submitKey
            val csValue: String? = selectedValue
            // A blank selectedValue such as "  " is sent as null.
            challengeSession.sendChallengeRequest(
                event,
                if (csValue != null && !csValue.isBlank()) csValue else null,
                selectedOther,
                selectedFlag,
                textValue
            ) { result: ResponseBody?, throwable: Throwable? -> onChallengeResponse(result, throwable) }
        } catch (e: Exception) {
            // Any exception while sending, including one from a null session, becomes a
            // generic-failure ErrorState instead of propagating.
            val error = ThemeUtils(
                ProtocolErrorCode.GENERIC_FAILURE,
                "An error occurred while submitting a CReq message."
            )
            state.setValue(ErrorState(error))
        }
    }

    fun resendChallenge() {
        // Clears every selection, selectedSet included, and sends "Y" as the fifth request
        // argument.
        selectedValue = null
        submitKey = null
        selectedOther = null
        selectedFlag = null
        selectedSet = mutableSetOf()
        textValue = "Y"
        submit()
    }

    fun submitChallenge() {
        submit()
    }

    fun start(challengeSession: ChallengeSession?) {
        session = challengeSession
        // Unlike later submits, progress here uses the session's uiConfig.
        uiState.setValue(ProgressState.shown(challengeSession?.uiConfig))
        session?.setChallengeResult(this)
        try {
            // The first request carries five null values and, unlike submit, does not check state
            // first.
            session!!.sendChallengeRequest(null, null, null, null, null)
            { result: ResponseBody?, throwable: Throwable? -> onChallengeResponse(result, throwable) }
        } catch (e: Exception) {
            val error = ThemeUtils(
                ProtocolErrorCode.GENERIC_FAILURE,
                "An error occurred while sending initial CReq."
            )
            state.setValue(ErrorState(error))
        }
    }

    fun onMultiSelect(text: String, checked: Boolean) {
        // The other selection fields are cleared so that the request carries only the joined keys.
        submitKey = null
        selectedOther = null
        textValue = null
        selectedValue = null
        var key: String? = null
        try {
            // Picks the option whose first map entry has the shown text as its value and takes
            // that entry's key. An option with an empty map makes first() throw, which leads to
            // the ErrorState below. Text that matches no option gives null and leaves selectedSet
            // unchanged.
            key = data.getValue()?.payload?.challengeSelectInfo
                ?.firstOrNull { text == it.entries.first().value }
                ?.entries?.first()?.key
            key?.apply { if (checked) selectedSet.add(this) else selectedSet.remove(this) }
            // For example, checking options keyed "a" and then "b" gives "a,b", and unchecking "a"
            // then gives "b".
            selectedValue =
                selectedSet.joinToString(separator = ",")
        } catch (e: Exception) {
            val error = ThemeUtils(
                ProtocolErrorCode.GENERIC_FAILURE,
                "Unable to find the multi select message text value."
            )
            state.setValue(ErrorState(error))
        }
    }

    fun onSingleSelect(text: String?) {
        submitKey = null
        selectedOther = null
        textValue = null
        selectedValue = null
        var key: String? = null
        // A null text leaves selectedValue null, and so does text that matches no option.
        if (text != null) {
            try {
                val map = data.getValue()
                    ?.payload?.challengeSelectInfo
                    ?.firstOrNull { text == it.entries.first().value }
                key = map?.entries?.first()?.key
                selectedValue = key
            } catch (e: Exception) {
                val error = ThemeUtils(
                    ProtocolErrorCode.GENERIC_FAILURE,
                    "Unable to find the single select message text value."
                )
                state.setValue(ErrorState(error))
            }
        }
    }

    fun setTextInput(input: String) {
        // Overwrites only selectedValue. The other fields keep whatever the last input method set.
        selectedValue = input
    }

    fun interceptRequest(uri: Uri?): WebResourceResponse? {
        if (null == uri) return null
        if (uri.toString()
                .startsWith("HTTPS://EMV3DS/challenge", ignoreCase = true)
        ) {
            selectedOther = uri.query ?: ""
            // The submit is deferred onto the main thread, where its LiveData setValue calls must
            // run.
            disposables.add(
                Completable.fromAction { submit() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
        // data:text/html URIs return null so the WebView loads them itself. Every other URI, the
        // challenge one included, gets an empty text/html body.
        return if (uri.toString().startsWith("data:text/html", ignoreCase = true)) {
            null
        } else WebResourceResponse(
            "text/html",
            "UTF-8",
            ByteArrayInputStream(
                ByteArray(0)
            )
        )
    }

    fun cancelChallenge() {
        // Ignored while the progress state is visible. Otherwise the cardholder-cancel code goes
        // into submitKey, so the reply later ends as LoadingState, which onCleared maps to
        // cancelTransaction.
        if (uiState.getValue()?.visible ?: false) return
        submitKey = ChallengeCancelReason.CARDHOLDER_SELECTED_CANCEL.code
        selectedOther = null
        selectedValue = null
        textValue = null
        selectedFlag = null
        submit()
    }

    ///Private
    private fun onChallengeResponse(
        result: ResponseBody?,
        throwable: Throwable?
    ) {
        // States in this handler are set with postValue, which hands each value to the main
        // thread.
        if (null == throwable) {
            try {
                // A cancel submission ends here whatever the reply body holds.
                if (!submitKey.isNullOrBlank()) {
                    state.postValue(LoadingState)
                    return
                } else {
                    var response: Validator? = null
                    try {
                        response = session?.decryptResponse(result)
                    } catch (cryptoWrapperException: Exception) {
                        val messageOriginator = MessageOriginator.SDK
                        var errorDescription: String? = null
                        var errorDetail: String? = null
                        var errorCode: ProtocolErrorCode? = null
                        // Decryption and invalid-data failures are reported as
                        // DATA_DECRYPTION_FAILURE with the exception message as detail. Any other
                        // failure is reported as MESSAGE_RECEIVED_INVALID.
                        if (cryptoWrapperException is CryptoWrapperException || cryptoWrapperException is InvalidDataException) {
                            errorCode = ProtocolErrorCode.DATA_DECRYPTION_FAILURE
                            errorDetail = cryptoWrapperException.message
                            errorState = ThemeUtils(
                                errorCode,
                                "Data could not be decrypted."
                            )
                            errorDescription = "Data could not be decrypted."
                        } else {
                            errorCode = ProtocolErrorCode.MESSAGE_RECEIVED_INVALID
                            errorState = ThemeUtils(
                                errorCode,
                                "Message is not CRes."
                            )
                            errorDescription = "Message is not CRes."
                            errorDetail = "Invalid Message Type"
                        }
                        // If a CryptoWrapperException or InvalidDataException has no message, this
                        // !! throws, and the outer catch posts a generic failure without reporting
                        // to the ACS.
                        val detail: String = errorDetail!!
                        try {
                            session!!.sendError(
                                errorCode,
                                messageOriginator,
                                errorDescription,
                                detail
                            )
                            { result: ResponseBody?, throwable: Throwable? ->
                                onErrorMessageSent(
                                    result,
                                    throwable
                                )
                            }
                        } catch (e: Exception) {
                            val error = ThemeUtils(
                                ProtocolErrorCode.GENERIC_FAILURE,
                                "An error occurred while sending an error message to the ACS."
                            )
                            state.setValue(ErrorState(error))
                        }
                        // After the failure is reported, response is null, so neither branch below
                        // runs.
                        response = null
                    }
                    if (response is ProtocolMessageValidator) {
                        // A non-null result from buildResultMessage is reported to the ACS.
                        // onErrorMessageSent then sets RetryState from acsErrorState, unless
                        // errorState is already set.
                        val acsError: AcsErrorMessage? = session!!.buildResultMessage(response)
                        if (acsError != null) {
                            acsErrorState = AcsSession(acsError)
                            sendErrorMessage(acsError)
                        } else {
                            val cres = response.buildAuthRequest()
                            // A completed challenge becomes the final StateHolder. Otherwise
                            // progress is hidden, the next CRes goes to the reducer, and the
                            // option selections are reset for the new screen.
                            if (cres.isChallengeCompleted()) {
                                state.postValue(StateHolder(EncodedRequest(cres)))
                            } else {
                                uiState.postValue(ProgressState.hidden())
                                requestSubject.onNext(cres)
                                // selectedFlag is not reset here. Only continueOob,
                                // resendChallenge and cancelChallenge change it.
                                selectedValue = null
                                selectedOther = null
                                selectedSet = mutableSetOf()
                            }
                        }
                    } else if (response is AcsErrorMessage) {
                        val acsSession = AcsSession(response)
                        acsErrorState = acsSession
                        state.postValue(RetryState(acsSession))
                    }
                }
            } catch (e: Exception) {
                val error =
                    ThemeUtils(
                        ProtocolErrorCode.GENERIC_FAILURE,
                        "An error occurred while processing the ACS response."
                    )
                state.postValue(ErrorState(error))
            }
        } else if (throwable is AcsTimeoutException) {
            // A timeout is reported to the ACS, and the errorState stored first makes
            // onErrorMessageSent end with ErrorState. If the session returns no message, state is
            // left unchanged.
            val acsError: AcsErrorMessage? = session?.createTimeoutMessage(throwable.message)
            if (acsError != null) {
                errorState = ThemeUtils(
                    acsError.errorCode,
                    acsError.errorDescription
                )
                sendErrorMessage(acsError)
            }
        } else {
            // Any other transport failure posts a permanent system failure.
            val error = ThemeUtils(
                ProtocolErrorCode.PERMANENT_SYSTEM_FAILURE,
                "An error occurred while communicating with the ACS."
            )
            state.postValue(ErrorState(error))
        }
    }

    private fun onErrorMessageSent(
        result: ResponseBody?,
        throwable: Throwable?
    ) {
        // The send outcome is ignored and the stored error decides the state. If neither field is
        // set, state stays unchanged.
        val error = errorState
        if (error != null) {
            state.setValue(ErrorState(error))
            return
        }
        val acsSession = acsErrorState
        if (acsSession != null) {
            state.setValue(RetryState(acsSession))
        }
    }

    private fun onTimeoutMessageSent(
        result: ResponseBody?,
        throwable: Throwable?
    ) {
        // The timeout report always ends as CancelledState, which replaces TimeoutState and which
        // onCleared maps to cancelChallenge.
        state.setValue(CancelledState)
    }

    private fun sendErrorMessage(error: AcsErrorMessage) {
        try {
            // Like the decryption path, completion goes through onErrorMessageSent, so the stored
            // error fields decide the final state.
            session!!.sendMessage(error) { result: ResponseBody?, throwable: Throwable? ->
                onErrorMessageSent(
                    result,
                    throwable
                )
            }
        } catch (e: Exception) {
            val failure = ThemeUtils(
                ProtocolErrorCode.GENERIC_FAILURE,
                "An error occurred while sending an error message to the ACS."
            )
            state.setValue(ErrorState(failure))
        }
    }

    // Drops the fields that the request's UI type does not display
    private fun stripUnusedFields(input: CResMessage): CResMessage {
        // HTML replies pass through unchanged. For other types, each field survives only for its
        // listed types. For example, a TEXT reply keeps resendInformationLabel and
        // submitAuthenticationLabel and loses challengeAddInfo, challengeSelectInfo and
        // oobContinueLabel.
        val uiType = input.acsUiType
        if (uiType == ChallengeFormat.HTML) {
            return input
        }
        return input.copy(
            challengeAddInfo = when (uiType) {
                ChallengeFormat.OOB -> input.challengeAddInfo
                else -> null
            },
            challengeSelectInfo = when (uiType) {
                ChallengeFormat.SINGLE_SELECT, ChallengeFormat.MULTI_SELECT -> input.challengeSelectInfo
                else -> null
            },
            oobContinueLabel = when (uiType) {
                ChallengeFormat.OOB -> input.oobContinueLabel
                else -> null
            },
            resendInformationLabel = when (uiType) {
                ChallengeFormat.TEXT -> input.resendInformationLabel
                else -> null
            },
            submitAuthenticationLabel = when (uiType) {
                ChallengeFormat.SINGLE_SELECT, ChallengeFormat.MULTI_SELECT, ChallengeFormat.TEXT -> input.submitAuthenticationLabel
                else -> null
            }
        )
    }

    override fun startTimeout() {
        // session.maxRetries is used as a number of minutes. For example, 5 schedules
        // timeoutLambda after 5 × 60000 = 300000 ms, while a missing session or a value of 0 or
        // less schedules nothing.
        val interval = session?.maxRetries ?: 0
        if (interval > 0 && timeoutRunnable == null) {
            timeoutRunnable = Runnable { timeoutLambda(interval) }
            handler.postDelayed(timeoutRunnable!!, interval.toLong() * 60000L)
        }
    }

    override fun onCleared() {
        // Removes a pending timeout so it cannot fire after the view model is cleared.
        timeoutRunnable?.apply { handler.removeCallbacks(this) }
        // Reports the final state to the session. TimeoutState, a null state or any other state
        // reports nothing before dismiss.
        when (val value = state.getValue()) {
            is StateHolder -> {
                session?.notifyResult(value.state)
            }
            LoadingState -> {
                session?.cancelTransaction()
            }
            CancelledState -> {
                session?.cancelChallenge()
            }
            is RetryState -> {
                session?.notifyCompletion(value.acsSession)
            }
            is ErrorState -> {
                session?.notifyError(value.error)
            }
            else -> {
            }
        }
        session?.dismiss()
        // Ends the shared stream connections and any deferred submit from interceptRequest.
        disposables.dispose()
    }

    private fun timeoutLambda(minutes: Int) {
        // The minutes value only fills the message text. For example, 5 gives "Challenge did not
        // complete within 5 minutes."
        val acsError: AcsErrorMessage? = session?.createTimeoutMessage(
            String.format(
                Locale.getDefault(),
                "Challenge did not complete within %d minutes.",
                minutes
            )
        )
        if (acsError != null) {
            errorState = ThemeUtils(
                acsError.errorCode,
                acsError.errorDescription
            )
        }
        if (acsError != null) {
            // TimeoutState is set before sending, so any submit during the report returns early.
            // The send callback then replaces it with CancelledState.
            state.setValue(TimeoutState)
            try {
                session!!.sendMessage(acsError) { result: ResponseBody?, throwable: Throwable? ->
                    onTimeoutMessageSent(result, throwable)
                }
            } catch (e: Exception) {
                val error = ThemeUtils(
                    ProtocolErrorCode.GENERIC_FAILURE,
                    "An error occurred while sending an error message to the ACS."
                )
                // A failure to send the timeout report replaces TimeoutState with a
                // generic-failure ErrorState.
                state.setValue(ErrorState(error))
            }
        }
    }
}
