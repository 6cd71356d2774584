/*
 * Binds a barcode screen's inflated layout to typed fields. The static bind method finds each
 * required child by id, in a fixed order. It throws a NullPointerException naming the first child
 * that is absent, then passes the views it keeps to the constructor. The action bar and loader are
 * nested bindings built by their own bind methods. Several other lookups are checked and then
 * dropped, so the layout must still contain those views even though no field exposes them. The
 * root is cast to ConstraintLayout only after every child check has passed.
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

/**
 * Holds references only. Every field is final and set once, so one instance always describes the
 * single view tree it was bound from.
 */
public final class BarcodeScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ActionBarBinding actionBar;
    @NonNull public final LinearLayout barcode;
    @NonNull public final CardView barcodeCardView;
    @NonNull public final MaterialButton continueButton;
    @NonNull public final ImageView barcodeImage;
    @NonNull public final ProgressBinding loader;

    @NonNull public final View separator;

    public BarcodeScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull ActionBarBinding actionBar,
            @NonNull LinearLayout barcode,
            @NonNull CardView barcodeCardView,
            @NonNull MaterialButton continueButton,
            @NonNull ImageView barcodeImage,
            @NonNull ProgressBinding loader,
            @NonNull View separator
    ) {
        this.root = root;
        this.actionBar = actionBar;
        this.barcode = barcode;
        this.barcodeCardView = barcodeCardView;
        this.continueButton = continueButton;
        this.barcodeImage = barcodeImage;
        this.loader = loader;
        this.separator = separator;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BarcodeScreenBinding bind(@NonNull View view) {
        // Reused for every lookup so that the error message can name the resource that just
        // failed.
        int id;

        // The action bar is found by its include id and then bound as its own layout. Its error
        // message passes the id constant directly rather than through the shared id variable.
        View actionBarRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.actionBar);
        if (actionBarRoot == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(fr.valtavik.fidelite.R.id.actionBar));
        ActionBarBinding actionBar = ActionBarBinding.bind(actionBarRoot);

        // findChildViewById is generic, so the cast to the declared type happens at this
        // assignment. A child with this id but of another view class would throw
        // ClassCastException rather than the NullPointerException below.
        id = fr.valtavik.fidelite.R.id.barcode;
        LinearLayout barcode = ViewBindings.findChildViewById(view, id);
        if (barcode == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.barcodeCardView;
        CardView barcodeCardView = ViewBindings.findChildViewById(view, id);
        if (barcodeCardView == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.continueButton;
        MaterialButton continueButton = ViewBindings.findChildViewById(view, id);
        if (continueButton == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        // The barcodeImage field is filled from the imgCode id, so renaming the field and renaming
        // the id are separate changes.
        id = fr.valtavik.fidelite.R.id.imgCode;
        ImageView barcodeImage = ViewBindings.findChildViewById(view, id);
        if (barcodeImage == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        // vues obligatoires mais non conservées
        id = fr.valtavik.fidelite.R.id.informationMessage;
        TextView informationMessage = ViewBindings.findChildViewById(view, id);
        if (informationMessage == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        // Despite the comment above, loader and separator are kept. Only informationMessage,
        // calbeRixLabel, calbeRixLogo, statusLabel and txtCode are dropped.
        id = fr.valtavik.fidelite.R.id.loader;
        // The loader include is looked up as a plain View, and only after the presence check is it
        // handed to ProgressBinding.bind.
        View loaderRoot = ViewBindings.findChildViewById(view, id);
        if (loaderRoot == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        ProgressBinding loader = ProgressBinding.bind(loaderRoot);

        id = fr.valtavik.fidelite.R.id.calbeRixLabel;
        TextView calbeRixLabel = ViewBindings.findChildViewById(view, id);
        if (calbeRixLabel == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.calbeRixLogo;
        ImageView calbeRixLogo = ViewBindings.findChildViewById(view, id);
        if (calbeRixLogo == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        // The separator is kept as a plain View because no type-specific member is needed from it.
        id = fr.valtavik.fidelite.R.id.separator;
        View separator = ViewBindings.findChildViewById(view, id);
        if (separator == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.statusLabel;
        TextView statusLabel = ViewBindings.findChildViewById(view, id);
        if (statusLabel == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.txtCode;
        TextView txtCode = ViewBindings.findChildViewById(view, id);
        if (txtCode == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

        // The root cast comes last. A root of the wrong type therefore fails with
        // ClassCastException only after every child lookup above has succeeded.
        return new BarcodeScreenBinding(
                (ConstraintLayout) view,
                actionBar,
                barcode,
                barcodeCardView,
                continueButton,
                barcodeImage,
                loader,
                separator
        );
    }
}
