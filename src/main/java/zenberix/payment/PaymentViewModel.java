/*
 * Contract for the payment screen's model layer. It exposes cached user and fidelity card data,
 * state caches for actions, errors and messages, and flows of validated cards and payment cards.
 * It also offers a refresh trigger and suspending calls that load a coupon or antigaspi order,
 * poll a payment, pay with a card and send a code.
 */
package zenberix.payment;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.cache.ResourceFlow;
import barcode2.GenerateBarcodeData;
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import payment.result.PagCbResult;
import payment.result.PagOrderResult;
import payment.result.PagPayPoolResult;

public interface PaymentViewModel {
    DataSource<UserInfos> getUserInfos();
    DataSource<FidelityCardInfos> getFidelityCardInfos();
    CacheNamespace.PrefixedSimpleCache<?> getActionState();
    CacheNamespace.PrefixedTimedCache getErrors();
    CacheNamespace.PrefixedTimedCache getMessageState();
    ResourceFlow<fr.valtavik.fidelite.model.models.payment.ValidatedCards> getEvents();
    ResourceFlow<fr.valtavik.fidelite.brirorix.model.LyfPaymentCard> getMessages();
    Unit refresh();
    /**
     * Each suspending call resolves through its Continuation; the Object it returns is either the
     * result or the coroutine suspension marker.
     */
    Object loadCoupon(String id, String couponId, Continuation<? super PagCbResult> continuation);
    Object loadAntigaspi(String id, Continuation<? super PagOrderResult> continuation);
    /**
     * pollPayment suspends until the order's payment status comes back.
     */
    Object pollPayment(String id, Continuation<? super PagPayPoolResult> continuation);
    /**
     * Accepts only the Direct variant of LyfPaymentMode, unlike PaymentRepository.payWithCard,
     * which takes any mode.
     */
    Object payWithCard(String id, String amount, LyfPaymentMode.Direct paymentMode, Continuation<? super GenerateBarcodeData> continuation);
    Object sendCode(String code, Continuation<? super Unit> continuation);
}
