/*
 * Binds a layout whose ConstraintLayout root holds one included rates block. bind needs only that
 * one id, so it has no labeled block or id variable and names R.id.subscriptionPriceRates directly
 * when the child is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested holder built by RatesBinding.bind from the included view.
     */
    public final RatesBinding subscriptionPriceRates;

    public SubscriptionBinding2(ConstraintLayout rootView,
            RatesBinding subscriptionPriceRates) {
        this.rootView = rootView;
        this.subscriptionPriceRates = subscriptionPriceRates;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SubscriptionBinding2 bind(View rootView) {
        View subscriptionPriceRates = ViewBindings.findChildViewById(rootView, R.id.subscriptionPriceRates);
        if (subscriptionPriceRates != null) {
            // Missing ids inside the rates include throw from RatesBinding.bind under their own
            // names, before the root cast.
            RatesBinding viewSubscriptionPriceRates = RatesBinding.bind(subscriptionPriceRates);
            return new SubscriptionBinding2((ConstraintLayout) rootView, viewSubscriptionPriceRates);
        }
        String missingId = rootView.getResources().getResourceName(R.id.subscriptionPriceRates);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
