package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * Holds the expiration row views. Field names differ from their ids: icon is ivIcon, expirationBar
 * is pbExpirationPercentage, expiresInDays is tvExpiresInDays and status is tvStatus.
 */
public final class ExpirationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar expirationBar;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView expiresInDays;

    @NonNull
    public final TextView status;

    public ExpirationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull ProgressBar expirationBar,
            @NonNull View separator,
            @NonNull TextView expiresInDays,
            @NonNull TextView status
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.expirationBar = expirationBar;
        this.separator = separator;
        this.expiresInDays = expiresInDays;
        this.status = status;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the five required children in order. The first missing one ends the block, and its
     * resource name is reported in a NullPointerException. A view with the right id but another
     * type fails its cast instead.
     */
    @NonNull
    public static ExpirationBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.pbExpirationPercentage;
            ProgressBar pbExpirationPercentage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbExpirationPercentage == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvExpiresInDays;
            TextView tvExpiresInDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpiresInDays == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Arguments must follow the constructor order. expiresInDays and status are both
            // TextView, so swapping them still compiles.
            return new ExpirationBinding(
                    (ConstraintLayout) rootView,
                    ivIcon,
                    pbExpirationPercentage,
                    separator,
                    tvExpiresInDays,
                    tvStatus
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
