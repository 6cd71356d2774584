/*
 * Binds a payment list screen: a RecyclerView, next and previous date ImageButtons, and a TextView
 * for the shown payment date, all under a ConstraintLayout root. bind looks up list, nextDate,
 * previousDate and txt_payment_date in that order and builds the binding only when all four are
 * found. Otherwise the first missing id is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class PaymentListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public final ImageButton nextDate;

    public final ImageButton previousDate;

    public final TextView paymentDateText;

    /**
     * The nextDateButton and previousDateButton parameters fill the nextDate and previousDate
     * fields, so the call in bind must pass the list, next, previous and date text in that order.
     */
    public PaymentListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
                              @NonNull ImageButton nextDateButton,
                              @NonNull ImageButton previousDateButton,
                              @NonNull TextView paymentDateText) {
        this.rootView = rootView;
        this.list = list;
        this.nextDate = nextDateButton;
        this.previousDate = previousDateButton;
        this.paymentDateText = paymentDateText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Field names differ from the ids: paymentDateText is R.id.txt_payment_date. Renaming an id in the layout
     * must be matched here.
     */
    @NonNull
    public static PaymentListBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.nextDate;
            // Cast to ImageButton, so the nextDate and previousDate ids must sit on ImageButton
            // views or the cast throws ClassCastException.
            ImageButton nextDateButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (nextDateButton == null) {
                break missingId;
            }

            id = R.id.previousDate;
            ImageButton previousDateButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (previousDateButton == null) {
                break missingId;
            }

            id = R.id.txt_payment_date;
            TextView paymentDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentDateText == null) {
                break missingId;
            }

            return new PaymentListBinding((ConstraintLayout) rootView, list,
                    nextDateButton, previousDateButton, paymentDateText);
        }
        // Reached only by a break. For example, a layout without txt_payment_date passes the three
        // earlier lookups and then throws naming txt_payment_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
