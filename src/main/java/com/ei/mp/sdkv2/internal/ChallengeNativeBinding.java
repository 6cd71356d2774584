/*
 * Inflates the native challenge layout and resolves its views one at a time from the inflated
 * root. It stops at the first view that is missing and throws NullPointerException naming that
 * view's resource. The app bar and buttons subtrees are wrapped through their own binding classes.
 * Four looked-up views only have to exist and are not kept. Every other looked-up view, together
 * with the root, goes to a private constructor and becomes a public final field, so a binding is
 * only ever created after all lookups have succeeded.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.valtavik.fidelite.R;

public final class ChallengeNativeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, and the same object that getRoot and getRootLayout return. The
     * final cast in inflate requires the layout root to be a LinearLayout, or ClassCastException
     * is thrown.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This is not a view but the result of AppBarBinding.bind on the app bar child found during
     * inflate, so the app bar's own views are reached through it.
     */
    @NonNull
    public final AppBarBinding appBar;

    /**
     * This holds the result of ButtonsBinding.bind on the buttons child view, not the view itself.
     * It is built before the remaining lookups run.
     */
    @NonNull
    public final ButtonsBinding buttonsLayout;

    @NonNull
    public final TextView challengeHeader;

    @NonNull
    public final TextView challengeInfoLabel;

    @NonNull
    public final TextView challengeInfoText;

    /**
     * Only the plain View type is required for this indicator, so any widget with that id is
     * accepted. The start indicator must instead be an AppCompatImageView.
     */
    @NonNull
    public final View infoTextIndicatorEnd;

    @NonNull
    public final AppCompatImageView infoTextIndicatorStart;

    @NonNull
    public final View whyInfoBottomLine;

    @NonNull
    public final TextView whyInfoLabel;

    @NonNull
    public final TextView whyInfoText;

    /**
     * In inflate this and the next three fields come from locals named informationZoneLine,
     * informationZoneImage, informationZoneText and informationZoneClickableZone, which hold the
     * expand_info views.
     */
    @NonNull
    public final View expandInfoBottomLine;

    @NonNull
    public final ImageView expandInfoImage;

    @NonNull
    public final TextView expandInfoText;

    @NonNull
    public final View expandInfoTouchZone;

    /**
     * The lookup casts to MaterialButton, so a plain Button under this id in the layout would
     * throw ClassCastException during inflate.
     */
    @NonNull
    public final MaterialButton oobContinue;

    @NonNull
    public final View informationZoneTopLine;

    /**
     * Looked up directly from the root and independently of textInputLayoutCodeText. The binding
     * does not check how the two views are nested.
     */
    @NonNull
    public final TextInputEditText inputCodeText;

    @NonNull
    public final AppCompatImageView issuerImage;

    /**
     * Held as a LinearLayout, unlike the single-select group, which must be a RadioGroup.
     */
    @NonNull
    public final LinearLayout multiSelectBoxes;

    @NonNull
    public final AppCompatImageView psImage;

    @NonNull
    public final RadioGroup singleSelectButtons;

    @NonNull
    public final TextInputLayout textInputLayoutCodeText;

    @NonNull
    public final ImageView whyInfoImage;

    @NonNull
    public final View whyInfoTouchZone;

    /**
     * Declared last but passed fourth to the constructor and looked up fourth in inflate, right
     * after the buttons layout.
     */
    @NonNull
    public final TextView expandableInfoLabel;

    /**
     * The arguments are positional, and many share the type TextView or View. Swapping two of them
     * still compiles but binds the wrong views. The parameter order follows the lookup order in
     * inflate, not the field order.
     */
    private ChallengeNativeBinding(@NonNull LinearLayout rootLayout, @NonNull AppBarBinding appBar,
                                   @NonNull ButtonsBinding buttonsLayout, @NonNull TextView expandableInfoLabel, @NonNull TextView challengeHeader,
                                   @NonNull TextView challengeInfoLabel, @NonNull TextView challengeInfoText,
                                   @NonNull View infoTextIndicatorEnd, @NonNull AppCompatImageView infoTextIndicatorStart,
                                   @NonNull View whyInfoBottomLine, @NonNull TextView whyInfoLabel, @NonNull TextView whyInfoText,
                                   @NonNull View expandInfoBottomLine, @NonNull ImageView expandInfoImage,
                                   @NonNull TextView expandInfoText, @NonNull View expandInfoTouchZone,
                                   @NonNull View informationZoneTopLine, @NonNull TextInputEditText inputCodeText,
                                   @NonNull AppCompatImageView issuerImage, @NonNull LinearLayout multiSelectBoxes,
                                   @NonNull MaterialButton oobContinue, @NonNull AppCompatImageView psImage,
                                   @NonNull RadioGroup singleSelectButtons, @NonNull TextInputLayout textInputLayoutCodeText,
                                   @NonNull ImageView whyInfoImage, @NonNull View whyInfoTouchZone) {
        // Plain one-to-one copy. No view is checked here because inflate has already rejected
        // every null lookup.
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.buttonsLayout = buttonsLayout;
        this.expandableInfoLabel = expandableInfoLabel;
        this.challengeHeader = challengeHeader;
        this.challengeInfoLabel = challengeInfoLabel;
        this.challengeInfoText = challengeInfoText;
        this.infoTextIndicatorEnd = infoTextIndicatorEnd;
        this.infoTextIndicatorStart = infoTextIndicatorStart;
        this.whyInfoBottomLine = whyInfoBottomLine;
        this.whyInfoLabel = whyInfoLabel;
        this.whyInfoText = whyInfoText;
        this.expandInfoBottomLine = expandInfoBottomLine;
        this.expandInfoImage = expandInfoImage;
        this.expandInfoText = expandInfoText;
        this.expandInfoTouchZone = expandInfoTouchZone;
        this.informationZoneTopLine = informationZoneTopLine;
        this.inputCodeText = inputCodeText;
        this.issuerImage = issuerImage;
        this.multiSelectBoxes = multiSelectBoxes;
        this.oobContinue = oobContinue;
        this.psImage = psImage;
        this.singleSelectButtons = singleSelectButtons;
        this.textInputLayoutCodeText = textInputLayoutCodeText;
        this.whyInfoImage = whyInfoImage;
        this.whyInfoTouchZone = whyInfoTouchZone;
    }

    /**
     * Returns the root typed as View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers can use layout-specific methods
     * without casting.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Each lookup sets id before searching, and the next lookup runs only when the current one is
     * non-null. Any failure falls through the nested blocks to the throw at the end. Example: if
     * both the input code text and the ps image were missing, the input code text would be
     * reported, because it is checked first.
     */
    @NonNull
    public static ChallengeNativeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout parameters, so attaching the
        // returned root is left to the caller.
        View root = inflater.inflate(R.layout.ei_mp_sdk3ds_challenge_native, parent, false);
        // id holds the view currently looked up, so a missing one can be reported by name
        int id = R.id.branding_zone;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
        // branding zone must exist, but it is discarded after this check and has no field.
        View brandingZone = ViewBindings.findChildViewById(root, R.id.branding_zone);
        if (brandingZone != null) {
            id = R.id.ei_mp_sdk3ds_app_bar;
            // Found as a plain View so that AppBarBinding.bind can resolve its inner views from
            // it.
            View appBarRoot = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_app_bar);
            if (appBarRoot != null) {
                // Binding happens before the buttons lookup, so anything bind throws surfaces
                // before any later view is checked.
                AppBarBinding appBarFullBinding = AppBarBinding.bind(appBarRoot);
                id = R.id.ei_mp_sdk3ds_buttons_layout;
                // Like the app bar, only the container is looked up here. Its children are left to
                // ButtonsBinding.bind.
                View buttonsLayoutRoot = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_buttons_layout);
                if (buttonsLayoutRoot != null) {
                    ButtonsBinding buttonsLayoutBinding = ButtonsBinding.bind(buttonsLayoutRoot);
                    id = R.id.ei_mp_sdk3ds_challenge_expandable_info_label;
                    // A cast of a null result is allowed, so the null test after each cast still
                    // decides presence. A view of the wrong type fails earlier, with
                    // ClassCastException.
                    TextView challengeExpandableInfoLabel = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_expandable_info_label);
                    if (challengeExpandableInfoLabel != null) {
                        id = R.id.ei_mp_sdk3ds_challenge_header;
                        // The header, info label and info text are all required TextViews and are
                        // checked in that order.
                        TextView challengeHeader = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_header);
                        if (challengeHeader != null) {
                            id = R.id.ei_mp_sdk3ds_challenge_info_label;
                            TextView challengeInfoLabel = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_info_label);
                            if (challengeInfoLabel != null) {
                                id = R.id.ei_mp_sdk3ds_challenge_info_text;
                                TextView challengeInfoText = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_info_text);
                                if (challengeInfoText != null) {
                                    id = R.id.ei_mp_sdk3ds_challenge_info_text_indicator_end;
                                    // Accepted as any View, matching the infoTextIndicatorEnd
                                    // field type.
                                    View challengeInfoTextIndicatorEnd = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_info_text_indicator_end);
                                    if (challengeInfoTextIndicatorEnd != null) {
                                        id = R.id.ei_mp_sdk3ds_challenge_info_text_indicator_start;
                                        // Must be an AppCompatImageView, matching the
                                        // infoTextIndicatorStart field.
                                        AppCompatImageView challengeInfoTextIndicatorStart = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_info_text_indicator_start);
                                        if (challengeInfoTextIndicatorStart != null) {
                                            id = R.id.ei_mp_sdk3ds_challenge_why_info_bottom_line;
                                            // Start of the why-info group. The bottom line, label
                                            // and text are checked here, but the why image and
                                            // touch zone are checked only at the very end.
                                            View challengeWhyBottomLine = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_why_info_bottom_line);
                                            if (challengeWhyBottomLine != null) {
                                                id = R.id.ei_mp_sdk3ds_challenge_why_info_label;
                                                TextView challengeWhyInfoLabel = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_why_info_label);
                                                if (challengeWhyInfoLabel != null) {
                                                    id = R.id.ei_mp_sdk3ds_challenge_why_info_text;
                                                    TextView challengeWhyInfoText = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_challenge_why_info_text);
                                                    if (challengeWhyInfoText != null) {
                                                        id = R.id.ei_mp_sdk3ds_expand_info_bottom_line;
                                                        // The expand_info bottom line, image, text and touch
                                                        // zone are checked in this order under local names
                                                        // that differ from their field names.
                                                        View informationZoneLine = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_expand_info_bottom_line);
                                                        if (informationZoneLine != null) {
                                                            id = R.id.ei_mp_sdk3ds_expand_info_image;
                                                            ImageView informationZoneImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_expand_info_image);
                                                            if (informationZoneImage != null) {
                                                                id = R.id.ei_mp_sdk3ds_expand_info_text;
                                                                TextView informationZoneText = (TextView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_expand_info_text);
                                                                if (informationZoneText != null) {
                                                                    id = R.id.ei_mp_sdk3ds_expand_info_touch_zone;
                                                                    View informationZoneClickableZone = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_expand_info_touch_zone);
                                                                    if (informationZoneClickableZone != null) {
                                                                        id = R.id.ei_mp_sdk3ds_guideline_end;
                                                                        // Both guidelines must be present in the layout, but
                                                                        // neither reaches the constructor.
                                                                        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_guideline_end);
                                                                        if (guidelineEnd != null) {
                                                                            id = R.id.ei_mp_sdk3ds_guideline_start;
                                                                            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_guideline_start);
                                                                            if (guidelineStart != null) {
                                                                                id = R.id.ei_mp_sdk3ds_information_zone_top_line;
                                                                                // The information zone top line keeps the same name
                                                                                // as a local and as a field.
                                                                                View informationZoneTopLine = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_information_zone_top_line);
                                                                                if (informationZoneTopLine != null) {
                                                                                    id = R.id.ei_mp_sdk3ds_input_code_text;
                                                                                    // Must be a TextInputEditText. Its enclosing
                                                                                    // TextInputLayout is looked up separately further
                                                                                    // down.
                                                                                    TextInputEditText inputCodeText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_input_code_text);
                                                                                    if (inputCodeText != null) {
                                                                                        id = R.id.ei_mp_sdk3ds_issuer_image;
                                                                                        // The issuer image and the ps image must both be
                                                                                        // AppCompatImageView, or the cast throws.
                                                                                        AppCompatImageView issuerImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_issuer_image);
                                                                                        if (issuerImage != null) {
                                                                                            id = R.id.ei_mp_sdk3ds_multi_select_boxes;
                                                                                            // The multi-select container must be a LinearLayout
                                                                                            // and the single-select container a RadioGroup.
                                                                                            LinearLayout multiSelectBoxes = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_multi_select_boxes);
                                                                                            if (multiSelectBoxes != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_oob_continue;
                                                                                                // If this lookup fails, the error names the
                                                                                                // oob_continue id.
                                                                                                MaterialButton oobContinue = (MaterialButton) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_oob_continue);
                                                                                            if (oobContinue != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_ps_image;
                                                                                                AppCompatImageView psImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_ps_image);
                                                                                            if (psImage != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_single_select_buttons;
                                                                                                // The cast to RadioGroup means a plain LinearLayout
                                                                                                // under this id would throw ClassCastException
                                                                                                // instead of reporting a missing view.
                                                                                                RadioGroup singleSelectButtons = (RadioGroup) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_single_select_buttons);
                                                                                            if (singleSelectButtons != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_text_challenge_fragment;
                                                                                                // Despite the local name, this view is cast to
                                                                                                // ConstraintLayout. It is checked only for presence
                                                                                                // and is not passed on.
                                                                                                ConstraintLayout guideline = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_text_challenge_fragment);
                                                                                            if (guideline != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_text_input_layout_code_text;
                                                                                                // The TextInputLayout wrapping the code field is
                                                                                                // required even though inputCodeText has already
                                                                                                // been found.
                                                                                                TextInputLayout textInputLayoutCodeText = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_text_input_layout_code_text);
                                                                                            if (textInputLayoutCodeText != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_why_info_image;
                                                                                                // The why-info image and touch zone close the chain.
                                                                                                // They are the last ids that can appear in a
                                                                                                // missing-view message.
                                                                                                ImageView whyInfoImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_why_info_image);
                                                                                            if (whyInfoImage != null) {
                                                                                                id = R.id.ei_mp_sdk3ds_why_info_touch_zone;
                                                                                                // This is the final lookup. Only when it succeeds is
                                                                                                // the binding built, with the root cast to
                                                                                                // LinearLayout.
                                                                                                View whyClickableZone = ViewBindings.findChildViewById(root, R.id.ei_mp_sdk3ds_why_info_touch_zone);
                                                                                                if (whyClickableZone != null) {
                                                                                                    return new ChallengeNativeBinding((LinearLayout) root, appBarFullBinding,
                                                                                                    buttonsLayoutBinding, challengeExpandableInfoLabel,
                                                                                                            challengeHeader, challengeInfoLabel, challengeInfoText,
                                                                                                            challengeInfoTextIndicatorEnd, challengeInfoTextIndicatorStart,
                                                                                                            challengeWhyBottomLine, challengeWhyInfoLabel,
                                                                                                            challengeWhyInfoText, informationZoneLine, informationZoneImage,
                                                                                                            informationZoneText, informationZoneClickableZone,
                                                                                                            informationZoneTopLine, inputCodeText, issuerImage,
                                                                                                            multiSelectBoxes, oobContinue, psImage, singleSelectButtons,
                                                                                                            textInputLayoutCodeText, whyInfoImage, whyClickableZone);
                                                                                                }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName yields the
        // package:type/entry form of the last id assigned, which names the first missing view.
        String missingId = root.getResources().getResourceName(id);
        // NullPointerException is thrown with the resource name appended to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
