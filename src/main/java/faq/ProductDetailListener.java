/*
 * Callback that receives a selected product's two values with their labels, its reward type, its
 * scope and a reference.
 */
package faq;

import app.fidelity.model.ProductScope;
import app.fidelity.model.RewardType;

public interface ProductDetailListener {
    void onProductSelected(double value, String label, double secondValue, String secondLabel, RewardType rewardType, ProductScope productScope, String reference);
}
