/*
 * Binds a layout with a LinearLayout root holding a content view and a TextView label. bind checks
 * both ids in order and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.batch.android.R;

public final class TopLeftLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View content;

    @NonNull
    public final TextView topLeftLabel;

    public TopLeftLabelBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull View content,
            @NonNull TextView topLeftLabel
    ) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.topLeftLabel = topLeftLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TopLeftLabelBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // R.id.content resolves through the R class imported from the com.batch.android
            // package, while the label id below uses the fully qualified app R class. Changing the
            // import changes which id this lookup uses.
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = fr.valtavik.fidelite.R.id.tvTopLeftLabel;
            TextView tvTopLeftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopLeftLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, not ConstraintLayout as in the other bindings
            // here.
            return new TopLeftLabelBinding((LinearLayout) rootView, content, tvTopLeftLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
