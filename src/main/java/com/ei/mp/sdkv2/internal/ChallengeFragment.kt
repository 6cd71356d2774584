package com.ei.mp.sdkv2.internal

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.form.EndIconFocusListener
import app.form.EndIconHelper
import app.form.EndIconTextWatcher
import com.ei.mp.sdkv2.internal.ChallengeTheme.ChallengeAction
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import fr.valtavik.fidelite.R
import androidx.fragment.app.activityViewModels

/**
 * Native challenge screen. It renders the payload from the shared view model and forwards input,
 * clicks and selections back to it. HTML challenges are never rendered here.
 */
class ChallengeFragment : BaseBindingFragment<ChallengeNativeBinding>() {

    companion object {
        fun newInstance() =
            ChallengeFragment()
    }

    /**
     * Scoped to the host activity, so this fragment shares the view model instance with the
     * activity and with its other fragments.
     */
    private val viewModel: ChallengeViewModel by activityViewModels()

    /**
     * Holds the subscriptions made in onCreateView. They are cleared in onDestroyView, so they
     * live only as long as the view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loaded once per view creation. bindRow shows this icon for a collapsed row that has body
     * text, and the remove icon for an expanded one.
     */
    private var addIconDrawable: Drawable? = null
    private var removeIconDrawable: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChallengeNativeBinding.inflate(inflater, container)
        setBinding(binding)

        val codeTextLayout = binding.textInputLayoutCodeText
        val endIconHelper = EndIconHelper(codeTextLayout.endIconView)
        codeTextLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        // Emptying the field fires a text change, so the view model receives an empty string.
        codeTextLayout.setEndIconOnClickListener { codeTextLayout.editText?.text = null }
        codeTextLayout.endIconDrawable =
            ContextCompat.getDrawable(codeTextLayout.context, R.drawable.ei_mp_sdk3ds_clear_text)
        // Invisible copy of the clear icon on the start side
        codeTextLayout.startIconDrawable =
            codeTextLayout.endIconDrawable?.constantState?.newDrawable()?.mutate()?.apply { alpha = 0 }
        codeTextLayout.editText?.onFocusChangeListener = EndIconFocusListener(codeTextLayout, endIconHelper)
        codeTextLayout.editText?.addTextChangedListener(EndIconTextWatcher(endIconHelper))

        // skipInitialValue keeps the text that is emitted on subscribe out of the view model. Only
        // later edits are forwarded.
        disposables.add(
            RxTextView.textChanges(binding.inputCodeText)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.onInputChanged(it.toString())
                }
        )

        disposables.add(
            RxView.clicks(binding.buttonsLayout.submitButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.submit()
                }
        )

        // Returning true marks the menu click as consumed.
        binding.appBar.toolbar.setOnMenuItemClickListener {
            viewModel.menuItemSelected()
            true
        }

        disposables.add(
            RxView.clicks(binding.buttonsLayout.resendButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.clearInput()
                }
        )

        disposables.add(
            RxView.clicks(binding.oobContinue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.skip()
                }
        )

        // When the check is cleared, RadioGroup reports -1. findViewById then returns null, so
        // selectOption gets null.
        binding.singleSelectButtons.setOnCheckedChangeListener { group, id ->
            val text = binding.root.findViewById<RadioButton?>(id)?.text?.toString()
            viewModel.selectOption(text)
        }

        addIconDrawable = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.ei_mp_sdk3ds_ic_baseline_add_24,
            requireContext().theme
        )
        removeIconDrawable = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.ei_mp_sdk3ds_ic_baseline_remove_24,
            requireContext().theme
            )

        val theme = ThemeProvider.challengeFlow()

        theme.applyToolbarStyle(binding.appBar)

        val challengeHeader = binding.challengeHeader
        theme?.submitResponse?.let { style ->
            style.fontFamily?.let { Typeface.create(it, Typeface.NORMAL) }?.let {
                challengeHeader.typeface = it
            }
            // Color.parseColor throws IllegalArgumentException if the string is not a valid
            // colour.
            style.textColor?.let { challengeHeader.setTextColor(Color.parseColor(it)) }
            // Int.MIN_VALUE means the size is unset. The TextView.textSize setter takes sp, so 18
            // gives 18sp.
            if (style.textSize != Int.MIN_VALUE) {
                challengeHeader.textSize = style.textSize.toFloat()
            }
        }

        val challengeInfoText = binding.challengeInfoText
        theme?.submitResponse?.applyTextStyle(challengeInfoText)

        val challengeLabel = binding.challengeInfoLabel
        theme?.submitResponse?.applyTextStyle(challengeLabel)

        val codeTextStyle = binding.textInputLayoutCodeText
        theme?.actionResponse?.let { theme ->
            theme.borderColor?.let { codeTextStyle.setBoxStrokeColor(Color.parseColor(it)) }
            // Int.MIN_VALUE means the radius is unset. The same value, in pixels, is used for all
            // four corners.
            if (theme.cornerRadius != Int.MIN_VALUE) {
                val radius = theme.cornerRadius.toFloat()
                codeTextStyle.setBoxCornerRadii(radius, radius, radius, radius)
            }
            codeTextStyle.editText?.let { theme.applyTextStyle(it) }
        }

        theme.applyButtonStyle(ChallengeAction.SUBMIT, binding.buttonsLayout.submitButton)
        theme.applyButtonStyle(ChallengeAction.CONTINUE, binding.oobContinue)
        theme.applyButtonStyle(ChallengeAction.RESEND, binding.buttonsLayout.resendButton)
        
        binding.expandableInfoLabel.apply {
            theme?.submitResponse?.applyTextStyle(this)
        }
        binding.whyInfoLabel.apply {
            theme?.submitResponse?.applyTextStyle(this)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each of the three observers gets every state, in the order they are registered here.
        // Using viewLifecycleOwner removes them when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { content ->
            bindContent(content)
        }

        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            bindFieldState(uiState)
        }

        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            bindRows(uiState)
        }

        binding.whyInfoTouchZone.setOnClickListener { onCancelClicked(it) }

        binding.expandInfoTouchZone.setOnClickListener { onContinueClicked(it) }

        binding.inputCodeText.addClearAction(ClearTextAction.CLEAR_ACTION)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Returns early for HTML, completed, error and loading states. Every state that passes runs
     * renderItem, which clears typed input and rebuilds the options, and then sends CreatedEvent
     * again.
     */
    private fun bindContent(uiState: ChallengeUiState) {
        val res = uiState.payload ?: return
        if (
            res.getChallengeFormat() == ChallengeFormat.HTML ||
            res.isChallengeCompleted() ||
            uiState.isError() ||
            uiState.isLoading()
        ) {
            return
        }

        val ii = res.getIssuerImage()
        val pi = res.getPsImage()

        // A failed image load is swallowed, so the labels and buttons below are still bound.
        try {
            binding.issuerImage.loadImageForDensity(
                resources.displayMetrics.densityDpi,
                listOfNotNull(
                    pi?.getMedium()?.let { 160 to it },
                    pi?.getHigh()?.let { 240 to it },
                    pi?.getExtraHigh()?.let { 320 to it },
                )
            )

            binding.psImage.loadImageForDensity(
                resources.displayMetrics.densityDpi,
                listOfNotNull(
                    ii?.getMedium()?.let { 160 to it },
                    ii?.getHigh()?.let { 240 to it },
                    ii?.getExtraHigh()?.let { 320 to it },
                )
            )
        } catch (e: Exception) {
        }

        binding.challengeInfoLabel.setTextOrHide(res.getChallengeInfoLabel())

        binding.challengeInfoText.setTextOrHide(res.getChallengeInfoText())

        binding.challengeHeader.setTextOrHide(res.getChallengeInfoHeader())

        renderItem(res)

        binding.oobContinue.setTextOrHide(res.getOobContinueLabel())

        binding.buttonsLayout.submitButton.setTextOrHide(res.getSubmitAuthenticationLabel())

        binding.buttonsLayout.resendButton.setTextOrHide(res.getResendInformationLabel())

        viewModel.sendEvent(ChallengeFragmentEvent.CreatedEvent)
    }

    private fun bindFieldState(state: ChallengeUiState) {
        val res = state.payload ?: return

        if (
            res.getChallengeFormat() == ChallengeFormat.HTML ||
            res.isChallengeCompleted() ||
            state.isError()
        ) {
            return
        }

        val label = res.getChallengeInfoText()
        binding.challengeInfoText.setTextOrHide(label)

        // A null indicator counts as hidden.
        val indicatorVisible = res.getChallengeInfoTextIndicator() == true
        binding.infoTextIndicatorStart.visibility =
            if (indicatorVisible) View.VISIBLE else View.GONE
        binding.infoTextIndicatorEnd.visibility =
            if (indicatorVisible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike bindContent, this also runs while loading, so the rows keep updating.
     */
    private fun bindRows(state: ChallengeUiState) {
        val res = state.payload ?: return
        if (
            res.getChallengeFormat() == ChallengeFormat.HTML ||
            res.isChallengeCompleted() ||
            state.isError()
        ) {
            return
        }

        val whyInfoLabel = res.getWhyInfoLabel()
        val whyInfoBody = res.getWhyInfoText()
        bindRow(
            binding.whyInfoLabel,
            whyInfoLabel,
            binding.whyInfoText,
            whyInfoBody,
            binding.whyInfoImage,
            state.isWhyInfoExpanded(),
            binding.whyInfoBottomLine
        )

        val expInfoLabel = res.getExpandInfoLabel()
        val expInfoBody = res.getExpandInfoText()
        bindRow(
            binding.expandableInfoLabel,
            expInfoLabel,
            binding.expandInfoText,
            expInfoBody,
            binding.expandInfoImage,
            state.isVisible(),
            binding.expandInfoBottomLine
        )

        // The top divider is shown if either row has a label, even when its body is null.
        val hasInformationZone = (whyInfoLabel != null) || (expInfoLabel != null)
        binding.informationZoneTopLine.visibility =
            if (hasInformationZone) View.VISIBLE else View.GONE
    }

    /**
     * Old options are removed first so that they don't pile up across messages. The text field's
     * visibility depends only on the format, while both select groups are hidden when there are no
     * options.
     */
    private fun renderItem(res: CResMessage) {
        binding.inputCodeText.text?.clear()
        binding.singleSelectButtons.removeAllViews()
        binding.multiSelectBoxes.removeAllViews()
        binding.textInputLayoutCodeText.visibility =
            if (res.getChallengeFormat() == ChallengeFormat.TEXT) View.VISIBLE else View.GONE
        binding.singleSelectButtons.visibility =
            if (res.getChallengeFormat() == ChallengeFormat.SINGLE_SELECT) View.VISIBLE else View.GONE
        binding.multiSelectBoxes.visibility =
            if (res.getChallengeFormat() == ChallengeFormat.MULTI_SELECT) View.VISIBLE else View.GONE
        val maps = res.getSelectOptions()
        if (maps.isNullOrEmpty()) {
            binding.multiSelectBoxes.visibility = View.GONE
            binding.singleSelectButtons.visibility = View.GONE
            return
        }

        when (res.getChallengeFormat()) {
            ChallengeFormat.SINGLE_SELECT -> {
                maps
                    .map {
                        ab.a_2(requireContext(), null).apply {
                            visibility = View.VISIBLE
                            // Only the first entry's value becomes the label, and the key is
                            // ignored. first() throws on an empty map.
                            text = it.entries.first().value
                        }
                    }
                    .forEach {
                        binding.singleSelectButtons.addView(it)
                    }
            }

            ChallengeFormat.MULTI_SELECT -> {
                maps
                    .map {
                        MaterialCheckBox(requireContext(), null).apply {
                            visibility = View.VISIBLE
                            text = it.entries.first().value
                            // Reports the option by its visible label text, not by its map key.
                            setOnCheckedChangeListener { button, isChecked ->
                                viewModel.onOptionToggled(button.text.toString(), isChecked)
                            }
                        }
                    }
                    .forEach {
                        binding.multiSelectBoxes.addView(it)
                    }
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun onCancelClicked(view: View) {
        viewModel.sendEvent(ChallengeFragmentEvent.CancelEvent)
    }

    private fun onContinueClicked(view: View) {
        viewModel.sendEvent(ChallengeFragmentEvent.ContinueEvent)
    }

    /**
     * Row rules: with no label, the label, body and divider are hidden. The body is shown only
     * when the row is expanded and has text. The icon is omitted without body text, shows "remove"
     * when expanded and "add" when collapsed.
     */
    private fun bindRow(
        labelView: TextView,
        labelText: String?,
        infoView: TextView,
        infoText: String?,
        imageView: ImageView,
        expanded: Boolean,
        bottomLine: View
    ) {
        // No label: hide everything for this row.
        if (labelText == null) {
            labelView.visibility = View.GONE
            infoView.visibility = View.GONE
            bottomLine.visibility = View.GONE
            return
        }

        labelView.text = labelText
        labelView.visibility = View.VISIBLE

        infoView.text = infoText
        infoView.visibility = if (expanded && infoText != null) View.VISIBLE else View.GONE

        val drawableRes =
            if (infoText == null) null
            else if (expanded) removeIconDrawable
            else addIconDrawable

        imageView.setImageDrawable(drawableRes)
        bottomLine.visibility = View.VISIBLE
    }

    /**
     * Null or blank content hides the view, but the text is still assigned.
     */
    private fun TextView.setTextOrHide(content: String?) {
        text = content
        visibility = if (content == null || content.isBlank()) View.GONE else View.VISIBLE
    }
}
