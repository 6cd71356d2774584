package com.ei.mp.sdkv2.internal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import fr.valtavik.fidelite.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.ei.mp.sdkv2.internal.TextChangeBinder.Companion.textChanges

internal class CvvFragment : BaseFragment<CardFragmentBinding>() {

    private val cvvViewModel by activityViewModels<ChallengeViewModel2>()
    /**
     * Scoped to this fragment, unlike the activity-shared cvvViewModel; the cast fails unless the
     * host is PaymentActivity.
     */
    private val formViewModel by viewModels<CardFormViewModel> {
        (requireActivity() as PaymentActivity).viewModelFactory.cardViewModelFactory
    }

    /**
     * Any focus change anywhere in the layout asks the form to refresh, so leaving a field re-runs
     * the form update.
     */
    private val submitFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
        formViewModel.emitRefresh()
    }

    // Hides the soft keyboard whenever focus moves to something other than a text field.
    private val hideKeyboardListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus !is EditText) {
            // newFocus is null when focus is cleared; a new, unattached View gives the call a
            // receiver, and its windowToken is null.
            val v = newFocus ?: View(requireContext())
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                v.windowToken,
                0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardFragmentBinding.inflate(inflater, container)

        binding.toolbar.toolbar.setTitle(cvvViewModel.titleRes)

        binding.saveCardWalletGroup.isVisible = cvvViewModel.hasMore

        binding.cvvInput.hint = if (formViewModel.required) {
            getString(R.string.ei_mp_sdkv2_field_is_required_hint, getString(R.string.ei_mp_sdkv2_cvv))
        } else {
            getString(R.string.ei_mp_sdkv2_cvv)
        }

        // These collectors run only while the view is at least STARTED; they are cancelled on stop
        // and started again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewUtils.repeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                CvvInputValidator.bindErrors(this, binding.panInput, formViewModel.panFlow, formViewModel::submit)
                CvvInputValidator.bindErrors(this, binding.expirationInput, formViewModel.expiryMonthFlow, formViewModel::setExpiryMonth)
                CvvInputValidator.bindErrors(this, binding.cvvInput, formViewModel.cardHolderFlow, formViewModel::setCardHolder)
                CvvInputValidator.bindErrors(this, binding.cardHolderInput, formViewModel.expiryYearFlow, formViewModel::setExpiryYear)

                formViewModel.observeFormState()
                    .onEach { formState ->
                        val schemes = binding.schemes.toggleGroup
                        CardSchemeSelector.populateSchemes(schemes, formState, formViewModel::updateForm)
                    }
                    .launchIn(this)

                binding.cardNameInput.textChanges().onEach { cardName ->
                    formViewModel.setCardName(cardName.toString())
                }.launchIn(this)

                // The button is enabled only for a non-null result, and the listener submits the
                // result from the emission that set it.
                formViewModel.resultFlow.onEach { result ->
                    val clickListener = if (result == null) {
                        null
                    } else {
                        View.OnClickListener { cvvViewModel.onCardInput(result) }
                    }
                    val confirmButton = binding.buttons.submitButton
                    confirmButton.isEnabled = result != null
                    confirmButton.setOnClickListener(clickListener)
                }.onCompletion {
                    binding.buttons.submitButton.setOnClickListener(null)
                }.launchIn(this)
            }
        }

        return binding.root
    }

    /**
     * Listeners added here are removed in onStop, so a restart never registers them twice.
     */
    override fun onStart() {
        super.onStart()
        binding.buttons.cancelButton.setOnClickListener { cvvViewModel.cancel() }
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(submitFocusListener)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(hideKeyboardListener)
    }

    override fun onStop() {
        super.onStop()
        binding.buttons.cancelButton.setOnClickListener(null)
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(submitFocusListener)
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(hideKeyboardListener)
    }

    companion object {
        fun newInstance(): CvvFragment {
            return CvvFragment()
        }
    }
}
