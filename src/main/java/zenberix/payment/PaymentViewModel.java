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

/**
 * Suspending operations take a continuation as last parameter and return either their result or a
 * suspension marker.
 */
public interface PaymentViewModel {
    DataSource<UserInfos> getUserInfos();
    DataSource<FidelityCardInfos> getFidelityCardInfos();
    CacheNamespace.StateCache getActionState();
    CacheNamespace.PrefixedTimedCache getErrors();
    CacheNamespace.PrefixedTimedCache getMessageState();
    ResourceFlow getEvents();
    ResourceFlow getMessages();
    Unit refresh();
    Object loadCoupon(String id, String couponId, Continuation<? super PagCbResult> continuation);
    Object loadAntigaspi(String id, Continuation<? super PagOrderResult> continuation);
    /**
     * pollPayment is typed to StartPollingContinuation, so only that polling state machine can be
     * passed in.
     */
    Object pollPayment(String id, StartPollingContinuation continuation);
    Object payWithCard(String id, String amount, LyfPaymentMode.Direct paymentMode, Continuation<? super GenerateBarcodeData> continuation);
    Object sendCode(String code, Continuation<? super Unit> continuation);
}
