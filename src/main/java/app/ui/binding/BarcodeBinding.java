/*
 * Binds a barcode screen whose root is a ConstraintLayout. bind looks up each required child by id
 * in a fixed order and wraps the included action bar and loader layouts in their own binding
 * classes. It then hands eight of the results, root included, to the constructor. The first lookup
 * that returns null ends the sequence and becomes a NullPointerException naming that id. Instances
 * only hold views, and getRoot returns the root given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class BarcodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ActionBarBinding actionBar;

    /**
     * Holds the LinearLayout with id barcode. Only the field name has the capital C.
     */
    @NonNull
    public final LinearLayout barCode;

    /**
     * Holds the view with id continueButton, received through the constructor's continueButton
     * parameter. The field name and the id differ.
     */
    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final ProgressBinding loaderBinding;

    @NonNull
    public final View separator;

    /**
     * Filled from the view with id txtCode.
     */
    @NonNull
    public final TextView codeText;

    public BarcodeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ActionBarBinding actionBarBinding,
            @NonNull LinearLayout barcode,
            @NonNull MaterialButton continueButton,
            @NonNull ImageView imgCode,
            @NonNull ProgressBinding loaderBinding,
            @NonNull View separator,
            @NonNull TextView codeText
    ) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBarBinding;
        this.barCode = barcode;
        this.btnClose = continueButton;
        this.imgCode = imgCode;
        this.loaderBinding = loaderBinding;
        this.separator = separator;
        this.codeText = codeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BarcodeBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still holds the id that was just not
        // found. That id is the one the error message reports.
        int id;

        // Labeled block: any break missingId jumps straight to the exception below, while the
        // success path returns from inside the block. The label and the later local String share a
        // name, but Java keeps labels and variables in separate namespaces.
        missingId:
        {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The included action bar is bound before the next lookup. An exception from
            // ActionBarBinding.bind therefore ends bind before barcode is even checked.
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBar);

            id = R.id.barcode;
            LinearLayout barcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (barcode == null) {
                break missingId;
            }

            // barcodeCardView, informationMessage, calbeRixLabel, calbeRixLogo and statusLabel
            // must all be present but none is kept. Removing any of them from the
            // layout still makes bind throw.
            id = R.id.barcodeCardView;
            CardView barcodeCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (barcodeCardView == null) {
                break missingId;
            }

            id = R.id.continueButton;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.imgCode;
            ImageView imgCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCode == null) {
                break missingId;
            }

            id = R.id.informationMessage;
            TextView informationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (informationMessage == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding loaderBinding = ProgressBinding.bind(loader);

            id = R.id.calbeRixLabel;
            TextView calbeRixLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (calbeRixLabel == null) {
                break missingId;
            }

            id = R.id.calbeRixLogo;
            ImageView calbeRixLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (calbeRixLogo == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.txtCode;
            TextView txtCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            // The root cast comes only after all twelve lookups succeed, so a root of another type
            // throws ClassCastException here. The arguments are positional: continueButton lands
            // in btnClose and txtCode in codeText.
            return new BarcodeBinding(
                    (ConstraintLayout) rootView,
                    actionBarBinding,
                    barcode,
                    continueButton,
                    imgCode,
                    loaderBinding,
                    separator,
                    txtCode
            );
        }
        // Example: if imgCode is absent, id equals R.id.imgCode here and the message ends with
        // that id's full resource name, in package:id/imgCode form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
