/*
 * Suspending authentication that takes a payment mode, a string and a period.
 */
package faq;

import app.fidelity.model.PaymentMode;
import app.fidelity.model.Period;

public interface ProfileAuthenticator {
    Object authenticate(PaymentMode paymentMode, String str, Period period, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
