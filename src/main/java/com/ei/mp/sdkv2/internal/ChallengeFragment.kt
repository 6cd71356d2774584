/*
 * Renders a native (non-HTML) challenge screen from the activity-scoped ChallengeViewModel and
 * sends user input back to it. onCreateView inflates the binding, turns text, click, menu and
 * selection events into viewModel calls, and applies ThemeProvider.customization styling.
 * onActivityCreated then registers three observers on the same observeChallengeData stream, each
 * refreshing a different part of the screen. bindContent loads images and labels and rebuilds the
 * input controls through renderItem, bindFieldState updates the info text and its indicators, and
 * bindRows shows or collapses the two information rows. Rx subscriptions live in one
 * CompositeDisposable that is cleared in onDestroyView.
 */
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
import com.ei.mp.sdkv2.internal.ChallengeFlow.ChallengeAction
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import fr.valtavik.fidelite.R
import androidx.fragment.app.activityViewModels

class ChallengeFragment : BaseBindingFragment<ChallengeNativeBinding>() {

    companion object {
        fun newInstance() =
            ChallengeFragment()
    }

    /**
     * Scoped to the host activity, so this fragment shares the instance with that activity and it
     * outlives fragment recreation.
     */
    private val viewModel: ChallengeViewModel by activityViewModels()

    /**
     * Holds every Rx subscription made in onCreateView; it is cleared rather than disposed in
     * onDestroyView, so it can accept new subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loaded once in onCreateView and reused by bindRow: the add icon marks a collapsed row, the
     * remove icon an expanded one.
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
        val endIconHelper = EndIconHelper(codeTextLayout)
        // A custom end icon is used so that clicking it empties the field; the focus listener and
        // text watcher pass focus and text changes to EndIconHelper.
        codeTextLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        codeTextLayout.setEndIconOnClickListener { codeTextLayout.editText?.text = null }
        // The start icon built below is a mutated new instance from this drawable's constant
        // state, so setting its alpha to 0 leaves this end icon visible.
        codeTextLayout.endIconDrawable =
            ContextCompat.getDrawable(codeTextLayout.context, R.drawable.ei_mp_sdk3ds_clear_text)
        // Invisible copy of the clear icon on the start side
        codeTextLayout.startIconDrawable =
            codeTextLayout.endIconDrawable?.constantState?.newDrawable()?.mutate()?.apply { alpha = 0 }
        codeTextLayout.editText?.onFocusChangeListener = EndIconFocusListener(codeTextLayout, endIconHelper)
        codeTextLayout.editText?.addTextChangedListener(EndIconTextWatcher(endIconHelper))

        // skipInitialValue drops the value emitted on subscription, so setTextInput only receives
        // later edits; clearing a non-empty field in renderItem also emits here and sends an empty
        // string.
        disposables.add(
            RxTextView.textChanges(binding.inputCodeText)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.setTextInput(it.toString())
                }
        )

        disposables.add(
            RxView.clicks(binding.buttonsLayout.submitButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.submitChallenge()
                }
        )

        // Any toolbar menu item cancels the challenge; returning true marks the click as handled.
        binding.appBar.toolbar.setOnMenuItemClickListener {
            viewModel.cancelChallenge()
            true
        }

        disposables.add(
            RxView.clicks(binding.buttonsLayout.resendButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.resendChallenge()
                }
        )

        disposables.add(
            RxView.clicks(binding.oobContinue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.continueOob()
                }
        )

        // The checked button is found by id and its label is passed on; when nothing is checked
        // the id is -1, no view is found and null is passed.
        binding.singleSelectButtons.setOnCheckedChangeListener { group, id ->
            val text = binding.root.findViewById<RadioButton?>(id)?.text?.toString()
            viewModel.onSingleSelect(text)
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

        // May be null; the blocks below are then skipped, while the ThemeUtils toolbar and button
        // calls still receive the null theme.
        val theme = ThemeProvider.customization

        ThemeUtils.applyToolbarStyle(theme, binding.appBar)

        val challengeHeader = binding.challengeHeader
        // The header takes its typeface from statusMessage, its color from transactionId and its
        // text size from statusCode; Int.MIN_VALUE in statusCode means no size is applied.
        theme?.submitResponse?.let { style ->
            style.statusMessage?.let { Typeface.create(it, Typeface.NORMAL) }?.let {
                challengeHeader.typeface = it
            }
            style.transactionId?.let { challengeHeader.setTextColor(Color.parseColor(it)) }
            if (style.statusCode != Int.MIN_VALUE) {
                challengeHeader.textSize = style.statusCode.toFloat()
            }
        }

        val challengeInfoText = binding.challengeInfoText
        theme?.submitResponse?.let { ThemeUtils.applyTextStyle(it, challengeInfoText) }

        val challengeLabel = binding.challengeInfoLabel
        theme?.submitResponse?.let { ThemeUtils.applyTextStyle(it, challengeLabel) }

        val codeTextStyle = binding.textInputLayoutCodeText
        // Inside this block theme is actionResponse, shadowing the outer customization;
        // actionMessage sets the box stroke color and actionCode, unless Int.MIN_VALUE, sets all
        // four corner radii.
        theme?.actionResponse?.let { theme ->
            theme.actionMessage?.let { codeTextStyle.setBoxStrokeColor(Color.parseColor(it)) }
            if (theme.actionCode != Int.MIN_VALUE) {
                val radius = theme.actionCode.toFloat()
                codeTextStyle.setBoxCornerRadii(radius, radius, radius, radius)
            }
            codeTextStyle.editText?.let { ThemeUtils.applyTextStyle(theme, it) }
        }

        // Each button is styled by the challenge action it triggers.
        ThemeUtils.applyButtonStyle(theme, ChallengeAction.SUBMIT, binding.buttonsLayout.submitButton)
        ThemeUtils.applyButtonStyle(theme, ChallengeAction.CONTINUE, binding.oobContinue)
        ThemeUtils.applyButtonStyle(theme, ChallengeAction.RESEND, binding.buttonsLayout.resendButton)
        
        binding.expandableInfoLabel.apply {
            theme?.submitResponse?.let { ThemeUtils.applyTextStyle(it, this) }
        }
        binding.whyInfoLabel.apply {
            theme?.submitResponse?.let { ThemeUtils.applyTextStyle(it, this) }
        }

        return binding.root
    }

    /**
     * Three observers on the same stream each refresh one part of the screen and apply their own
     * early-return checks, so one emission can update some parts while others stay as they were.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.observeChallengeData().observe(viewLifecycleOwner) { content ->
            bindContent(content)
        }

        viewModel.observeChallengeData().observe(viewLifecycleOwner) { uiState ->
            bindFieldState(uiState)
        }

        viewModel.observeChallengeData().observe(viewLifecycleOwner) { uiState ->
            bindRows(uiState)
        }

        // The why-info row dispatches CancelEvent and the expandable row ContinueEvent.
        binding.whyInfoTouchZone.setOnClickListener { onCancelClicked(it) }

        binding.expandInfoTouchZone.setOnClickListener { onContinueClicked(it) }

        ViewUtils.setDrawableClickListener(binding.inputCodeText, ClearTextAction.CLEAR_ACTION)
    }

    /**
     * Subscriptions are cleared together with the view because they hold references to its
     * widgets.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Skips HTML challenges, completed challenges, errors and loading states; loading is checked
     * only here, so bindFieldState and bindRows still run while loading.
     */
    private fun bindContent(uiState: ChallengeData) {
        val res = uiState.payload ?: return
        if (
            res.acsUiType == ChallengeFormat.HTML ||
            res.isChallengeCompleted() ||
            uiState.isError() ||
            uiState.isLoading()
        ) {
            return
        }

        // Each image is offered at up to three densities, keyed 160, 240 and 320 dpi; null levels
        // are dropped by listOfNotNull, and loadBestImage chooses among the rest for the device
        // densityDpi.
        val ii = res.issuerImage
        val pi = res.psImage

        // Any exception while loading images is swallowed so the labels and controls below are
        // still bound.
        try {
            ImageItem.loadBestImage(
                binding.psImage,
                resources.displayMetrics.densityDpi,
                listOfNotNull(
                    pi?.getMediumLevel()?.let { 160 to it },
                    pi?.getHighLevel()?.let { 240 to it },
                    pi?.getExtraHighLevel()?.let { 320 to it },
                )
            )

            ImageItem.loadBestImage(
                binding.issuerImage,
                resources.displayMetrics.densityDpi,
                listOfNotNull(
                    ii?.getMediumLevel()?.let { 160 to it },
                    ii?.getHighLevel()?.let { 240 to it },
                    ii?.getExtraHighLevel()?.let { 320 to it },
                )
            )
        } catch (e: Exception) {
        }

        binding.challengeInfoLabel.setTextOrHide(res.challengeInfoLabel)

        binding.challengeInfoText.setTextOrHide(res.challengeInfoText)

        binding.challengeHeader.setTextOrHide(res.challengeInfoHeader)

        // Rebuilds the input controls, which also clears typed text and previous selections each
        // time content is bound.
        renderItem(res)

        binding.oobContinue.setTextOrHide(res.oobContinueLabel)

        binding.buttonsLayout.submitButton.setTextOrHide(res.submitAuthenticationLabel)

        binding.buttonsLayout.resendButton.setTextOrHide(res.resendInformationLabel)

        // Dispatched only after a full bind, never on the early-return paths.
        viewModel.dispatch(ChallengeFragmentEvent.CreatedEvent)
    }

    /**
     * Unlike bindContent, this still runs while loading, so the info text and its indicators
     * follow every non-error emission.
     */
    private fun bindFieldState(state: ChallengeData) {
        val res = state.payload ?: return

        if (
            res.acsUiType == ChallengeFormat.HTML ||
            res.isChallengeCompleted() ||
            state.isError()
        ) {
            return
        }

        val label = res.challengeInfoText
        binding.challengeInfoText.setTextOrHide(label)

        // Only an explicit true shows both indicators; null or false hides them.
        val indicatorVisible = res.challengeInfoTextIndicator == true
        binding.infoTextIndicatorStart.visibility =
            if (indicatorVisible) View.VISIBLE else View.GONE
        binding.infoTextIndicatorEnd.visibility =
            if (indicatorVisible) View.VISIBLE else View.GONE
    }

    /**
     * The why-info row uses isWhyInfoExpanded as its expanded flag and the expandable row uses
     * isVisible.
     */
    private fun bindRows(state: ChallengeData) {
        val res = state.payload ?: return
        if (
            res.acsUiType == ChallengeFormat.HTML ||
            res.isChallengeCompleted() ||
            state.isError()
        ) {
            return
        }

        val whyInfoLabel = res.whyInfoLabel
        val whyInfoBody = res.whyInfoText
        bindRow(
            binding.whyInfoLabel,
            whyInfoLabel,
            binding.whyInfoText,
            whyInfoBody,
            binding.whyInfoImage,
            state.isWhyInfoExpanded(),
            binding.whyInfoBottomLine
        )

        val expInfoLabel = res.expandInfoLabel
        val expInfoBody = res.expandInfoText
        bindRow(
            binding.expandableInfoLabel,
            expInfoLabel,
            binding.expandInfoText,
            expInfoBody,
            binding.expandInfoImage,
            state.isVisible(),
            binding.expandInfoBottomLine
        )

        // The top divider shows when at least one row has a label; for example a why-info label
        // with a null expand label still shows it.
        val hasInformationZone = (whyInfoLabel != null) || (expInfoLabel != null)
        binding.informationZoneTopLine.visibility =
            if (hasInformationZone) View.VISIBLE else View.GONE
    }

    /**
     * Visibility of the three controls follows acsUiType, so TEXT shows only the code field.
     * Previous text, radio buttons and checkboxes are removed first, so rebinding does not
     * duplicate options.
     */
    private fun renderItem(res: CResMessage) {
        binding.inputCodeText.text?.clear()
        binding.singleSelectButtons.removeAllViews()
        binding.multiSelectBoxes.removeAllViews()
        binding.textInputLayoutCodeText.visibility =
            if (res.acsUiType == ChallengeFormat.TEXT) View.VISIBLE else View.GONE
        binding.singleSelectButtons.visibility =
            if (res.acsUiType == ChallengeFormat.SINGLE_SELECT) View.VISIBLE else View.GONE
        binding.multiSelectBoxes.visibility =
            if (res.acsUiType == ChallengeFormat.MULTI_SELECT) View.VISIBLE else View.GONE
        val maps = res.challengeSelectInfo
        // Without select options both select containers are hidden even for a select type, while
        // the text field keeps the visibility set above.
        if (maps.isNullOrEmpty()) {
            binding.multiSelectBoxes.visibility = View.GONE
            binding.singleSelectButtons.visibility = View.GONE
            return
        }

        when (res.acsUiType) {
            ChallengeFormat.SINGLE_SELECT -> {
                maps
                    .map {
                        com.google.android.material.radiobutton.MaterialRadioButton(requireContext(), null).apply {
                            visibility = View.VISIBLE
                            // Only the first entry's value of each option map becomes the label
                            // and its key is unused; onSingleSelect later receives this label
                            // text.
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
                            // Each toggle reports the box's label and new checked state, so
                            // selections reach the view model through onMultiSelect rather than
                            // being read back from the views.
                            setOnCheckedChangeListener { button, isChecked ->
                                viewModel.onMultiSelect(button.text.toString(), isChecked)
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
        viewModel.dispatch(ChallengeFragmentEvent.CancelEvent)
    }

    private fun onContinueClicked(view: View) {
        viewModel.dispatch(ChallengeFragmentEvent.ContinueEvent)
    }

    /**
     * The label shows whenever it is set, the body only when expanded and present, and the icon is
     * remove when expanded, add when collapsed and none without a body. Example: label set, body
     * null, expanded true gives a visible label, hidden body and no icon.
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
     * Blank strings count as missing: "  " is still set as the text, but the view is hidden.
     */
    private fun TextView.setTextOrHide(content: String?) {
        text = content
        visibility = if (content == null || content.isBlank()) View.GONE else View.VISIBLE
    }
}
