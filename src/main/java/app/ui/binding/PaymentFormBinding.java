/*
 * Binds a payment form screen whose ConstraintLayout root holds an included action bar, an amount
 * input, an included date picker list, three LinearLayout containers, an included loader, an
 * included monthly amounts block and four texts. bind walks twelve child ids in a fixed order.
 * Each of the four included layouts is passed to its own bind as soon as it is found, so a failure
 * there stops the walk with the inner id. The holder is built only when every id is present;
 * otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested holder built by ActionBarBinding.bind from the included action bar.
     */
    public final ActionBarBinding actionBar;

    public final TextInputEditText amountToBePaid;

    /**
     * Holder for the included view found under R.id.horizontalDatePicker, built by
     * PaymentListBinding.bind.
     */
    public final PaymentListBinding horizontalDatePicker;

    /**
     * The LinearLayout found under R.id.linear_horizontal_date_picker, kept apart from the holder
     * in horizontalDatePicker.
     */
    public final LinearLayout linearHorizontalDatePicker;

    public final LinearLayout linearPaymentFourTimes;

    /**
     * Nested holder produced by ProgressBinding.bind for the included loader.
     */
    public final ProgressBinding loader;

    /**
     * Holder for the included view found under R.id.paymentFourTimes, built by
     * MonthlyAmountsBinding.bind.
     */
    public final MonthlyAmountsBinding paymentFourTimes;

    public final TextView txtDescription;

    public final TextView txtLegalNotice;

    public final TextView txtPaymentTotal;

    public final TextView txtTitle;

    /**
     * Twelve parameters, several of the same type. The four TextViews must be passed in the order
     * description, legal notice, payment total, title, since a swap still compiles.
     */
    public PaymentFormBinding(ConstraintLayout rootView,
            ActionBarBinding actionBar, TextInputEditText amountToBePaid,
            PaymentListBinding horizontalDatePicker,
            LinearLayout linearHorizontalDatePicker,
            LinearLayout linearPaymentFourTimes, ProgressBinding loader,
            MonthlyAmountsBinding paymentFourTimes, TextView txtDescription,
            TextView txtLegalNotice, TextView txtPaymentTotal,
            TextView txtTitle) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.amountToBePaid = amountToBePaid;
        this.horizontalDatePicker = horizontalDatePicker;
        this.linearHorizontalDatePicker = linearHorizontalDatePicker;
        this.linearPaymentFourTimes = linearPaymentFourTimes;
        this.loader = loader;
        this.paymentFourTimes = paymentFourTimes;
        this.txtDescription = txtDescription;
        this.txtLegalNotice = txtLegalNotice;
        this.txtPaymentTotal = txtPaymentTotal;
        this.txtTitle = txtTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PaymentFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // A missing id inside the action bar throws from its bind here, before
                // amountToBePaid is looked up.
                ActionBarBinding viewActionBar = ActionBarBinding.bind(actionBar);
                id = R.id.amountToBePaid;
                TextInputEditText amountToBePaid = ViewBindings.findChildViewById(rootView, id);
                if (amountToBePaid != null) {
                    id = R.id.horizontalDatePicker;
                    View horizontalDatePicker = ViewBindings.findChildViewById(rootView, id);
                    if (horizontalDatePicker != null) {
                        // Binds the include immediately, so a missing inner id throws here before
                        // linear_amount is checked.
                        PaymentListBinding viewHorizontalDatePicker = PaymentListBinding.bind(horizontalDatePicker);
                        id = R.id.linear_amount;
                        // linear_amount must exist for bind to succeed, but it has no field.
                        LinearLayout linearAmount = ViewBindings.findChildViewById(rootView, id);
                        if (linearAmount != null) {
                            id = R.id.linear_horizontal_date_picker;
                            LinearLayout linearHorizontalDatePicker = ViewBindings.findChildViewById(rootView, id);
                            if (linearHorizontalDatePicker != null) {
                                id = R.id.linear_payment_four_times;
                                LinearLayout linearPaymentFourTimes = ViewBindings.findChildViewById(rootView, id);
                                if (linearPaymentFourTimes != null) {
                                    id = R.id.loader;
                                    View loader = ViewBindings.findChildViewById(rootView, id);
                                    if (loader != null) {
                                        // Loader's inner views are checked here, ahead of
                                        // paymentFourTimes.
                                        ProgressBinding viewLoader = ProgressBinding.bind(loader);
                                        id = R.id.paymentFourTimes;
                                        View paymentFourTimes = ViewBindings.findChildViewById(rootView, id);
                                        if (paymentFourTimes != null) {
                                            // A failure inside the monthly amounts include throws
                                            // before any of the four texts is looked up.
                                            MonthlyAmountsBinding viewPaymentFourTimes = MonthlyAmountsBinding.bind(paymentFourTimes);
                                            id = R.id.txt_description;
                                            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
                                            if (txtDescription != null) {
                                                id = R.id.txt_legal_notice;
                                                TextView txtLegalNotice = ViewBindings.findChildViewById(rootView, id);
                                                if (txtLegalNotice != null) {
                                                    id = R.id.txt_payment_total;
                                                    TextView txtPaymentTotal = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtPaymentTotal != null) {
                                                        id = R.id.txt_title;
                                                        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtTitle != null) {
                                                            // The root cast runs only here, after all twelve
                                                            // lookups and the four nested binds succeed.
                                                            return new PaymentFormBinding((ConstraintLayout) rootView, viewActionBar, amountToBePaid, viewHorizontalDatePicker, linearHorizontalDatePicker, linearPaymentFourTimes, viewLoader, viewPaymentFourTimes, txtDescription, txtLegalNotice, txtPaymentTotal, txtTitle);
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
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with every view present except txt_legal_notice, id is R.id.txt_legal_notice,
        // and txt_payment_total and txt_title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
