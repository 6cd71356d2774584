package app.network;

import app.params.AddItemParams;
import app.params.AuthParams;
import app.params.SetItemQuantityParams;
import app.params.StartTripParams;

import cybetia.ConnectedState;

import coroutines.Continuation;

import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix;
import fr.valtavik.fidelite.model.network.models.calberix.AddItemResponse;
import fr.valtavik.fidelite.model.network.models.calberix.AddVoucherResponse;
import fr.valtavik.fidelite.model.network.models.calberix.CategoryArticleItem;
import fr.valtavik.fidelite.model.network.models.calberix.EndTripResponse;
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketAdvantageResponse;
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse;
import fr.valtavik.fidelite.model.network.models.calberix.LoyaltyAmountResponse;
import fr.valtavik.fidelite.model.network.models.calberix.LoyaltyPayResponse;
import fr.valtavik.fidelite.model.network.models.calberix.PayResponse;
import fr.valtavik.fidelite.model.network.models.calberix.PaymentStatusResponse;
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreAuthResponse;
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreConfigResponse;
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem;
import fr.valtavik.fidelite.model.network.models.calberix.StartTripResponse;
import fr.valtavik.fidelite.model.network.models.calberix.TransactionStatusResponse;

import java.util.List;

import stdlib.Unit;

/**
 * Every method that takes a Continuation is a suspending call: it returns its result or a
 * suspension marker, hence Object, and the real result type is the continuation's type argument.
 */
public interface ScanStoreService extends HttpClientProvider2 {
    Object addItem(String str, SetItemQuantityParams setItemQuantityParams, Continuation<? super AddItemResponse> continuation);

    Object addItemByBarcode(String str, AddItemParams addItemParams, Continuation<? super AddItemResponse> continuation);

    /**
     * The string parameters are positional and untyped, so callers must keep the argument order
     * exactly as each method declares it.
     */
    Object addVoucher(String str, String str2, String str3, String str4, Continuation<? super AddVoucherResponse> continuation);

    Object authenticateStore(String str, AuthParams authParams, Continuation<? super ScanStoreAuthResponse> continuation);

    /**
     * cancelTrip, clearBasket and confirmTrip complete with Unit: a caller learns only that the
     * call finished, or sees the thrown failure.
     */
    Object cancelTrip(String str, String str2, String str3, Continuation<? super Unit> continuation);

    Object clearBasket(String str, String str2, String str3, Continuation<? super Unit> continuation);

    Object confirmTrip(String str, String str2, String str3, String str4, Continuation<? super Unit> continuation);

    Object endTrip(String str, String str2, String str3, Continuation<? super EndTripResponse> continuation);

    /**
     * Suspending fetch with no inputs besides the continuation; getStoreItems below returns a list
     * without suspending.
     */
    Object fetchStoreItems(Continuation<? super List<ScanStoreItem>> continuation);

    Object getBasket(String str, String str2, String str3, Continuation<? super GetBasketResponse> continuation);

    Object getBasketAdvantage(String str, String str2, String str3, Continuation<? super GetBasketAdvantageResponse> continuation);

    /**
     * getCategoryArticles and sendCustomerService take a ConnectedState instead of the positional
     * strings used elsewhere.
     */
    Object getCategoryArticles(ConnectedState connectedState, Continuation<? super List<CategoryArticleItem>> continuation);

    Object getLoyaltyAmount(String str, String str2, String str3, Continuation<? super LoyaltyAmountResponse> continuation);

    Object getPaymentStatus(String str, String str2, String str3, Continuation<? super PaymentStatusResponse> continuation);

    /**
     * The only member without a continuation, so it returns at once and never suspends.
     */
    public abstract List<ScanStoreItem> getStoreItems();

    Object getStoreConfig(String str, Continuation<? super ScanStoreConfigResponse> continuation);

    Object getTransactionStatus(String str, String str2, String str3, Continuation<? super TransactionStatusResponse> continuation);

    Object payBasket(String str, String str2, String str3, String str4, Continuation<? super PayResponse> continuation);

    /**
     * The double parameter cannot hold most decimal fractions exactly.
     */
    Object payWithLoyalty(String str, String str2, String str3, double d, Continuation<? super LoyaltyPayResponse> continuation);

    Object sendCustomerService(ConnectedState connectedState, CustomerServiceCalbeRix customerServiceCalbeRix, Continuation<? super Unit> continuation);

    Object startTrip(String str, StartTripParams startTripParams, Continuation<? super StartTripResponse> continuation);
}
