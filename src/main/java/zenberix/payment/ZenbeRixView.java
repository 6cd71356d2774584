package zenberix.payment;

import app.actions.InputListener;

import java.util.ArrayList;

import tech.skot.core.components.SKScreenVC;
import tech.skot.core.view.SKSpan;

/**
 * List setters take the styled texts that the screen shows, each list replacing the last.
 */
public interface ZenbeRixView extends SKScreenVC, InputListener {
    void showCards(ArrayList<SKSpan> cardItems);
    void showOffers(ArrayList<SKSpan> offerItems);
    void showCoupons(ArrayList<SKSpan> couponItems);
    void showPromos(ArrayList<SKSpan> promoItems);
    void showTransactions(ArrayList<SKSpan> transactionItems);
    void showHistory(ArrayList<SKSpan> historyItems);
    void setButtonEnabled(boolean b);
    void setLoading(boolean b);
    void setRefreshing(boolean b);
    void setEmpty(boolean b);
}
