package zenberix.payment;

import app.actions.InputListener;

import java.util.ArrayList;

import tech.skot.core.components.SKScreenVC;

/**
 * List setters take raw ArrayLists, so element types are not checked at compile time.
 */
public interface ZenbeRixView extends SKScreenVC, InputListener {
    void showCards(ArrayList cardItems);
    void showOffers(ArrayList offerItems);
    void showCoupons(ArrayList couponItems);
    void showPromos(ArrayList promoItems);
    void showTransactions(ArrayList transactionItems);
    void showHistory(ArrayList historyItems);
    void setButtonEnabled(boolean b);
    void setLoading(boolean b);
    void setRefreshing(boolean b);
    void setEmpty(boolean b);
}
