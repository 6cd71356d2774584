/*
 * Immutable per-card form state: each change returns a new copy, and input is always recorded
 * against the currently selected card.
 */
package com.ei.mp.sdkv2.internal

/**
 * An empty card list throws on construction, because the default selection takes the first card.
 */
data class CardFormState(
    private val cards: List<DataCard>,
    val selectedCard: DataCard = cards.first(),
    private val states: Map<DataCard, Selection2> = cards.associateWith { Selection2(it.availableSchemes, allowed = true) }
) {
    fun getSelectedState(): Selection2 = states.getValue(selectedCard)

    fun withInput(value: String): CardFormState {
        val myStates = HashMap(states)
        myStates[selectedCard] = getSelectedState().select(value)
        return copy(states = myStates)
    }

    fun withSelectedCard(card: DataCard): CardFormState {
        // Cards outside the list leave the state unchanged.
        return if (cards.contains(card)) {
            copy(selectedCard = card)
        } else {
            this
        }
    }

}
