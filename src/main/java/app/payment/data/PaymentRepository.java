/*
 * Contract for the payment data layer: cached user and fidelity card sources, loading and action
 * state caches, an event flow, and suspending calls that check card linking and the network, send
 * a code and pay with a card.
 */
package app.payment.data;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.cache.ResourceFlow;
import barcode2.GenerateBarcodeData;
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentRepository {
    DataSource<UserInfos> getUserInfos();
    DataSource<FidelityCardInfos> getFidelityCardInfos();
    CacheNamespace.PrefixedCache getLoadingState();
    CacheNamespace.PrefixedTimedCache getActionState();
    ResourceFlow getEvents();
    /**
     * Suspending calls use the Kotlin convention: the result is delivered through the
     * Continuation, and the returned Object is either that result or the coroutine suspension
     * marker.
     */
    Object checkCardLinked(Continuation<? super Boolean> continuation);
    Object checkNetwork(Continuation<? super Boolean> continuation);
    Object sendCode(String amount, Continuation<? super Unit> continuation);
    /**
     * Resolves to the barcode data for the card payment.
     */
    Object payWithCard(String id, String token, LyfPaymentMode paymentMode, Continuation<? super GenerateBarcodeData> continuation);
}
