/*
 * Validates card entry fields one by one and joins them into one CardDetails stream. Each setter
 * runs one injected validator and stores the resulting ViewState in a private MutableStateFlow,
 * exposed as a ResultState flow through RepositoryImpl.collectState with a shared refresh stream.
 * submit checks the number in a coroutine and fills the scheme selection from its result.
 * resultFlow combines the selection, the four validated fields and the card name, yielding null
 * until all four validated values are present.
 */
package com.ei.mp.sdkv2.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * ViewModel holding the validation state of the card entry fields and
 * combining them into [CardDetails].
 */
internal class CardFormViewModel(
    private val cardRepository: CardNumberValidator,
    private val validator: CardholderNameValidator,
    private val errorMapper: CvvInputValidator,
    private val inputFormatter: ExpirationValidator,
    val required: Boolean,
) : ViewModel() {

    /**
     * Coroutine of the latest submit; kept so a new submit cancels a check still in flight and an
     * older result cannot overwrite a newer one.
     */
    private var collectionJob: Job? = null

    /**
     * Refresh trigger passed to every collectState call; a replay of one lets a collector that
     * starts later still see the last refresh, and tryEmit does not suspend.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    private val panState = MutableStateFlow<ViewState<String>>(ViewState.Loading)

    private val expiryMonthState = MutableStateFlow<ViewState<String>>(ViewState.Loading)

    private val cardNameState = MutableStateFlow<String?>(null)

    private val formState = MutableStateFlow(Selection2())

    private val expiryYearState = MutableStateFlow<ViewState<String>>(ViewState.Loading)

    /**
     * When not required this field starts as Valid with an empty string, matching what
     * setCardHolder stores for empty input, instead of waiting in Loading.
     */
    private val cardHolderState = MutableStateFlow<ViewState<String>>(
        if (required) ViewState.Loading else ViewState.Valid("")
    )

    val expiryMonthFlow: StateFlow<ResultState<String>> =
        RepositoryImpl.collectState(viewModelScope, expiryMonthState, events)
    val expiryYearFlow: StateFlow<ResultState<String>> =
        RepositoryImpl.collectState(viewModelScope, expiryYearState, events)
    val panFlow: StateFlow<ResultState<String>> =
        RepositoryImpl.collectState(viewModelScope, panState, events)
    val cardHolderFlow: StateFlow<ResultState<String>> =
        RepositoryImpl.collectState(viewModelScope, cardHolderState, events)

    /**
     * Array order fixes the indices read in CombinedFlow, so reordering here breaks its casts.
     */
    val resultFlow: Flow<CardDetails?> = CombinedFlow(
        arrayOf(formState, panFlow, expiryMonthFlow, cardHolderFlow, expiryYearFlow, cardNameState)
    )

    fun setExpiryMonth(month: String) {
        expiryMonthState.value = inputFormatter.validate(month)
    }

    fun emitRefresh() {
        events.tryEmit(Unit)
    }

    fun setExpiryYear(year: String) {
        expiryYearState.value = validator.validate(year)
    }

    fun setCardName(name: String) {
        cardNameState.value = name
    }

    fun updateForm(scheme: String) {
        formState.value = formState.value.select(scheme)
    }

    fun setCardHolder(cardHolder: String) {
        // For example with required false, an empty string is stored as Valid("") without calling
        // errorMapper, while "12" goes through errorMapper.validate.
        cardHolderState.value = if(!required && cardHolder.isEmpty()) ViewState.Valid(cardHolder) else errorMapper.validate(cardHolder)
    }

    fun submit(pan: String) {
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch {
            // The number goes to Loading and the selection is emptied before the suspending check,
            // so stale schemes are never combined with a number being rechecked.
            panState.value = ViewState.Loading
            formState.value = Selection2()
            val approvedPan = cardRepository.validateNumber(pan)
            // A Valid result carries a pair: its first part becomes the stored number and its
            // second the scheme list for Selection2; any other state leaves the number Loading and
            // the selection empty.
            when(approvedPan){
                is ViewState.Valid -> {
                    panState.value = ViewState.Valid(approvedPan.value.first)
                }
                is ViewState.Invalid -> {
                    panState.value = ViewState.Invalid(approvedPan.error)
                }
                else -> {}
            }
            when (approvedPan) {
                is ViewState.Valid -> {
                    formState.value = Selection2(
                        items = approvedPan.value.second
                    )
                }
                is ViewState.Invalid -> {
                    formState.value = Selection2(
                        items = emptyList()
                    )
                }

                else -> {}
            }

        }
    }

    /**
     * Compares items by reference, so a change made through updateForm passes only if select
     * yields a different list instance; a selection keeping the same list instance is dropped.
     */
    fun observeFormState(): Flow<Selection2> =
        formState.distinctUntilChanged { old, new -> old.items === new.items }

    private class CombinedFlow(private val flows: Array<Flow<*>>): Flow<CardDetails?>{
        override suspend fun collect(collector: FlowCollector<CardDetails?>) {
            // combine emits only after every source has emitted once, then on any change; the four
            // checked values must all be non-null, while a null card name does not hold back a
            // result.
            combine(*flows) {
                val formStates = it[0] as Selection2
                val panState = it[1] as ResultState<String>
                val expiryMonthState = it[2] as ResultState<String>
                val cardHolderState = it[3] as ResultState<String>
                val expiryYearState = it[4] as ResultState<String>
                val cardName = it[5] as String?
                if (panState.getValue() != null &&
                    expiryMonthState.getValue() != null &&
                    cardHolderState.getValue() != null &&
                    expiryYearState.getValue() != null) {
                    // An empty card name or empty holder is passed on as null.
                    // The holder name is read through expiryYearState and the CVV through
                    // cardHolderState, as CvvFragment binds them.
                    CardDetails(
                        number = panState.getValue()!!,
                        country = cardName?.takeIf { it.isNotEmpty() },
                        expiry = expiryMonthState.getValue()!!,
                        holder = expiryYearState.getValue()!!,
                        cvv = cardHolderState.getValue()!!.takeIf { it.isNotEmpty() },
                        brand = formStates.selected,
                    )
                } else {
                    null
                }
            }.collect(collector)
        }
    }

    class Factory(
        private val cardRepository: CardNumberValidator,
        private val validator: CardholderNameValidator,
        private val errorMapper: CvvInputValidator,
        private val inputFormatter: ExpirationValidator,
        private val required: Boolean,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored: any requested class receives a CardFormViewModel through an
         * unchecked cast, which fails at the call site if another type was asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CardFormViewModel(
                cardRepository = cardRepository,
                validator = validator,
                errorMapper = errorMapper,
                inputFormatter = inputFormatter,
                required = required,
            ) as T
        }
    }

}
