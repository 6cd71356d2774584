/*
 * Binds a small layout with a separator and a value text: both children are required by id and the
 * root is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValueSeparatorBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    /**
     * Kept as a plain View, so any view class tagged separator satisfies the lookup.
     */
    @NonNull public final View separator;
    @NonNull public final TextView valueText;

    public ValueSeparatorBinding(
            @NonNull ConstraintLayout root,
            @NonNull View separator,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.separator = separator;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ValueSeparatorBinding bind(@NonNull View view) {
        int id;

        // Separator is checked before the value text, so it is reported first when both are
        // missing.
        id = fr.valtavik.fidelite.R.id.separator;
        View separator = ViewBindings.findChildViewById(view, id);
        if (separator == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The valueText field comes from the tvValue id.
        id = fr.valtavik.fidelite.R.id.tvValue;
        TextView valueText = ViewBindings.findChildViewById(view, id);
        if (valueText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root cast happens here, after both lookups succeed.
        return new ValueSeparatorBinding((ConstraintLayout) view, separator, valueText);
    }
}
