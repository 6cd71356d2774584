package com.ei.mp.sdkv2.internal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import fr.valtavik.fidelite.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class WalletFragment : BaseFragment<WalletFragmentBinding>() {

    private val walletViewModel by activityViewModels<ChallengeViewModel2>()
    /**
     * The factory reads items and isSkippable from the activity-shared model, and the cast means
     * this fragment only works when hosted by PaymentActivity.
     */
    private val cardViewModel: CardPickerViewModel by viewModels {
        val componentHolder = (requireActivity() as PaymentActivity).viewModelFactory
        componentHolder.cardPickerFactory.withCards(walletViewModel.items, walletViewModel.skippable)
    }

    /**
     * Kept as fields so onStop removes the same instances that onStart added.
     */
    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener(::onFocusRefresh)
    private val keyboardListener = ViewTreeObserver.OnGlobalFocusChangeListener(::onFocusHideKeyboard)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletFragmentBinding.inflate(inflater, container).apply {
            // When the card model is enabled, the hint marks the CVV field as required.
            cvvInput.hint = when (cardViewModel.isEnabled) {
                true -> getString(
                    R.string.ei_mp_sdkv2_field_is_required_hint,
                    getString(R.string.ei_mp_sdkv2_cvv)
                )
                else -> getString(R.string.ei_mp_sdkv2_cvv)
            }
            cvvInput.visibility = if (walletViewModel.skippable) View.VISIBLE else View.GONE

            cardList.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = CardAdapter(cardViewModel.cards)
            }

            if (walletViewModel.hasMore) {
                toolbar.toolbar.inflateMenu(R.menu.ei_mp_sdkv2_wallet)
                toolbar.toolbar.setOnMenuItemClickListener(::onMenuItemClick)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            // Collectors are cancelled on stop and relaunched on each start, so every binding
            // below is redone per STARTED period.
            ViewUtils.repeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                CvvInputValidator.bindErrors(
                    coroutineScope = this,
                    inputLayout = binding.cvvInput,
                    stateFlow = cardViewModel.validationState,
                    onInput = cardViewModel::validateInput
                )

                cardViewModel
                    .observeFormChanges()
                    .onEach { card ->
                        CardSchemeSelector.populateSchemes(binding.schemes.toggleGroup, card, cardViewModel::setSearchQuery)
                    }.launchIn(this)

                (binding.cardList.adapter as CardAdapter).selections
                    .onEach { card ->
                        binding.cardList.requestFocus()
                        // Moving focus to the list above fires the global focus listeners, which
                        // hide the keyboard and call submit.
                        cardViewModel.setSelectedCard(card)
                    }.launchIn(this)

                cardViewModel.result
                    .onEach { result: CardResult? ->

                        val dataListener = result?.let {
                            // No result gives a null listener, so the disabled button has no click
                            // action.
                            View.OnClickListener {
                                walletViewModel.onCardData(result)
                            }
                        }
                        binding.buttons.submitButton.apply {
                            isEnabled = result != null
                            setOnClickListener(dataListener)
                        }

                    }.onCompletion {
                        // Clears the listener on stop so it does not keep holding the previous
                        // card.
                        binding.buttons.submitButton.setOnClickListener(null)
                    }.launchIn(this)
            }
        }

        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so cancel only responds while the fragment is started.
        binding.buttons.cancelButton.setOnClickListener(::onClickSubmit)

        binding.rootLayout.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        binding.rootLayout.viewTreeObserver.addOnGlobalFocusChangeListener(keyboardListener)
    }

    override fun onStop() {
        super.onStop()
        binding.buttons.cancelButton.setOnClickListener(null)

        binding.rootLayout.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        binding.rootLayout.viewTreeObserver.removeOnGlobalFocusChangeListener(keyboardListener)
    }

    /**
     * Every item opens the card form, since the item itself is not inspected.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {

        walletViewModel.showAddCard()
        return true
    }

    private fun onFocusHideKeyboard(oldFocus: View?, newFocus: View?) {
        if (newFocus !is EditText) {
            // A cleared focus has no view, so a new unattached View supplies the window token.
            val view = newFocus ?: View(requireContext())
            val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun onFocusRefresh(oldFocus: View?, newFocus: View?) {
        cardViewModel.submit()
    }

    private fun onClickSubmit(view: View) {
        walletViewModel.cancel()
    }

    companion object {
        fun newInstance() = WalletFragment()
    }
}
