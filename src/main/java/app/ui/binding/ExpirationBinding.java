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
 * Holds the subscription subscriptionString row views. Field names differ from their ids: actionIcon is ivIcon,
 * progress is pbExpirationPercentage, time is tvExpiresInDays, timeString is tvTimeString and
 * subscriptionString is tvStatus.
 */
public final class ExpirationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeString;

    @NonNull
    public final TextView subscriptionString;

    public ExpirationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView actionIcon,
            @NonNull ProgressBar progress,
            @NonNull View separator,
            @NonNull TextView time,
            @NonNull TextView timeString,
            @NonNull TextView subscriptionString
    ) {
        this.rootLayout = rootLayout;
        this.actionIcon = actionIcon;
        this.progress = progress;
        this.separator = separator;
        this.time = time;
        this.timeString = timeString;
        this.subscriptionString = subscriptionString;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the six required children in order. The first missing one ends the block, and its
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

            id = R.id.tvTimeString;
            TextView tvTimeString = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeString == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Arguments must follow the constructor order. time, timeString and subscriptionString
            // are all TextView, so swapping them still compiles.
            return new ExpirationBinding(
                    (ConstraintLayout) rootView,
                    ivIcon,
                    pbExpirationPercentage,
                    separator,
                    tvExpiresInDays,
                    tvTimeString,
                    tvStatus
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
