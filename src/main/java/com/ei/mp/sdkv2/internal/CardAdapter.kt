/*
 * Shows the payment cards in a RecyclerView and tracks one selected card. A click on a row pushes
 * that card into selectedFlow, stores its position in selectedIndex and rebinds every row. bind
 * then draws the selected row raised and uncovered, and every other row flat and covered.
 * Collectors of selections get the current card at once and each later choice.
 */
package com.ei.mp.sdkv2.internal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.valtavik.fidelite.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class CardAdapter(val cards: List<DataCard>) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    var selectedIndex = 0
    /**
     * cards[0] is read during construction, so an empty list throws here before any row exists.
     */
    private val selectedFlow = MutableStateFlow(cards[selectedIndex])
    val selections: Flow<DataCard> = selectedFlow

    override fun getItemCount() =
        cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The highlight comes only from comparing the position with selectedIndex, so a rebind is
        // what moves it.
        holder.bind(cards[position], selectedIndex == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardItemBinding.inflate(inflater, parent)

        return CardViewHolder(binding)
    }

    inner class CardViewHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.cardRoot) {
        /**
         * The layout's own elevation is kept here so that bind can restore it after setting 0 on
         * unselected rows.
         */
        private val elevation = binding.cardRoot.elevation

        init {
            itemView.setOnClickListener {
                // tryEmit on a MutableStateFlow always succeeds, so the choice reaches collectors
                // without suspending.
                selectedFlow.tryEmit(cards[layoutPosition])
                selectedIndex = layoutPosition

                // Rebinding the whole list is what clears the highlight from the row chosen
                // before.
                notifyDataSetChanged()
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(card: DataCard, isSelected: Boolean) {
            binding.cardName.text = card.cardName
            // Card number shown in blocks of four characters
            binding.cardNumber.text = card.pcipan?.chunked(4)?.joinToString(" ")
            binding.cardHolder.text = card.cardHolder
            // The year is cut to its last part, so month "05" with year "2027" shows "05/27"; a
            // missing month or year, or a year shorter than two characters, leaves the field
            // empty.
            binding.expireDate.text = when {
                card.expirationMonth != null && card.expirationYear != null && card.expirationYear.length >= 2 ->
                    "${card.expirationMonth}/${card.expirationYear.substring(2)}"
                else -> null
            }

            // getOrNull passes null for a missing scheme, so a card with one scheme gets null for
            // scheme2.
            CardSchemeSelector.setSchemeIcon(binding.scheme1, card.availableSchemes.getOrNull(0))
            CardSchemeSelector.setSchemeIcon(binding.scheme2, card.availableSchemes.getOrNull(1))

            when {
                isSelected -> {
                    binding.inactiveForeground.visibility = View.INVISIBLE
                    binding.walletCardContainer.setBackgroundResource(R.drawable.ei_mp_sdkv2_ic_credit_card_selected)
                    itemView.elevation = elevation
                }
                else -> {
                    binding.inactiveForeground.visibility = View.VISIBLE
                    binding.walletCardContainer.setBackgroundResource(R.drawable.ei_mp_sdkv2_ic_credit_card)
                    itemView.elevation = 0f
                }
            }
        }
    }
}
