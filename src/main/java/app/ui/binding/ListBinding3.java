/*
 * Binds a list screen whose ConstraintLayout root holds an included action bar, a continue button,
 * a RecyclerView, an included loader, a header image and a label. bind resolves six ids in a fixed
 * order and wraps the two included layouts in their binding classes. It stops at the first missing
 * id with a NullPointerException naming it. The header image and the label are checked for
 * presence but not passed on.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ListBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ActionBarBinding actionBarBinding;

    /**
     * Holds the view with id continueBtn. It is typed as plain Button, so any Button subclass in
     * the layout passes the cast.
     */
    @NonNull
    public final Button continueButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBinding loaderBinding;

    public ListBinding3(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ActionBarBinding actionBarBinding,
            @NonNull Button continueButton,
            @NonNull RecyclerView list,
            @NonNull ProgressBinding loaderBinding
    ) {
        this.rootLayout = rootLayout;
        this.actionBarBinding = actionBarBinding;
        this.continueButton = continueButton;
        this.list = list;
        this.loaderBinding = loaderBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListBinding3 bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBar);

            id = R.id.continueBtn;
            Button continueBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            // headerImg and, further down, tvLabel only decide whether bind succeeds. The
            // constructor takes five values and neither of these is among them.
            id = R.id.headerImg;
            AppCompatImageView headerImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImg == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // ProgressBinding.bind runs right after the null check, so if it fails, its exception
            // propagates before tvLabel is looked up.
            ProgressBinding loaderBinding = ProgressBinding.bind(loader);

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Arguments are positional and follow the constructor's parameter order. The
            // loaderBinding field receives the ProgressBinding, not the raw loader view.
            return new ListBinding3(
                    (ConstraintLayout) rootView,
                    actionBarBinding,
                    continueBtn,
                    list,
                    loaderBinding
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
