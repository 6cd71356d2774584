package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Pairs two nested bar bindings found under one LinearLayout root.
 */
public final class DoubleBarBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final BarEmptyBinding firstBar;
    @NonNull public final BarEmptyBinding secondBar;

    public DoubleBarBinding(
            @NonNull LinearLayout root,
            @NonNull BarEmptyBinding firstBar,
            @NonNull BarEmptyBinding secondBar
    ) {
        this.root = root;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each bar is found by its include id and then bound as its own layout, so a missing inner
     * view fails inside BarEmptyBinding.bind. The first bar is fully checked before the second is
     * looked up.
     */
    @NonNull
    public static DoubleBarBinding bind(@NonNull View view) {
        View firstBarRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.firstBar);
        if (firstBarRoot == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fr.valtavik.fidelite.R.id.firstBar));
        BarEmptyBinding firstBar = BarEmptyBinding.bind(firstBarRoot);

        View secondBarRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.secondBar);
        if (secondBarRoot == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fr.valtavik.fidelite.R.id.secondBar));
        BarEmptyBinding secondBar = BarEmptyBinding.bind(secondBarRoot);

        return new DoubleBarBinding((LinearLayout) view, firstBar, secondBar);
    }
}
