/*
 * Keeps the state of a card picker (the chosen card, a search query, the text checked by
 * CvvInputValidator and submit events) and turns it into a CardResult. validateInput writes
 * inputState, which RepositoryImpl.collectState merges with submitEvents into validationState. The
 * card and query go through CardStateStore.createState into formState. result combines both
 * streams. CardPickerFactory builds the view model, and its withCards must run before create.
 */
package com.ei.mp.sdkv2.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope

internal class CardPickerViewModel(
    val cards: List<DataCard>,
    multi: Boolean,
    private val validator: CvvInputValidator,
    val isEnabled: Boolean
) : ViewModel() {

    /**
     * With replay 1, a collector that starts after submit still receives the last submit event.
     */
    private val submitEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Enabled input starts as Loading until validated; disabled input counts as an accepted empty
     * value from the start.
     */
    private val inputState = MutableStateFlow<ViewState<String>>(
        when {
            isEnabled -> ViewState.Loading
            else -> ViewState.Valid("")
        }
    )

    val validationState =
            RepositoryImpl.collectState(viewModelScope, inputState, submitEvents)

    /**
     * first() throws on an empty list, so the picker needs at least one card.
     */
    private val selectedCard = MutableStateFlow(cards.first())
    private val searchQuery = MutableStateFlow("")

    private val formState = CardStateStore.createState(
        viewModelScope,
        cards,
        selectedCard,
        searchQuery
    )

    // Without multi the card is always returned; otherwise only once a partner token value is present
    val result: Flow<CardResult?> = validationState.combine(formState) { validationState, formState ->
        val selected = formState.getSelectedState().selected
        val lastFourDigits = formState.getSelectedState().allowed
        val input = validationState.state

        when {
            multi.not() ->
                CardResult.paymentMean(
                    paymentMeanId = formState.selectedCard.hpan,
                    cvx = null,
                    scheme = selected,
                    defaultScheme = lastFourDigits
                )
            // In multi mode a non-Valid input, such as the initial Loading, gives null, and an
            // empty valid value is passed as a null cvx.
            input is ViewState.Valid ->
                CardResult.paymentMean(
                    paymentMeanId = formState.selectedCard.hpan,
                    cvx = input.value.takeIf { it.isNotEmpty() },
                    scheme = selected,
                    defaultScheme = lastFourDigits
                )
            else -> null
        }
    }

    /**
     * The comparator ignores changes to selected, so a new value is emitted only when allowed
     * differs from the last one emitted.
     */
    fun observeFormChanges(): Flow<Selection2> {
        return formState
            .map { it.getSelectedState() }
            .distinctUntilChanged { old, new -> old.allowed == new.allowed }
    }

    fun setSelectedCard(card: DataCard) {
        selectedCard.value = card
    }

    fun validateInput(value: String) {
        // A disabled, empty input skips the validator and is accepted as Valid("").
        inputState.value = if (!isEnabled && value.isEmpty()) {
            ViewState.Valid("")
        } else {
            validator.validate(value)
        }
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    /**
     * Emits at once without suspending.
     */
    fun submit() {
        submitEvents.tryEmit(Unit)
    }

    class CardPickerFactory(
        private val validator: CvvInputValidator,
        private val isEnabled: Boolean
    )  : ViewModelProvider.Factory {
        /**
         * lateinit: create throws UninitializedPropertyAccessException if withCards was not called
         * first.
         */
        private lateinit var cards: List<DataCard>
        private var multi: Boolean = false

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so this cast assumes the caller asked for
            // CardPickerViewModel.
            return CardPickerViewModel(cards, multi, validator, isEnabled) as T
        }

        /**
         * Returns the factory itself so that it can be passed straight to a ViewModelProvider.
         */
        fun withCards(cards: List<DataCard>, multi: Boolean): CardPickerFactory {
            this.cards = cards
            this.multi = multi
            return this
        }
    }
}
