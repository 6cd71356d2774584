/*
 * Declares a suspending payment submission of two strings that yields an AuthResult.
 */
package account;

import account2.AuthResult;
import kotlin.coroutines.Continuation;

public interface PaymentApi {
    Object submitPayment(String str, String str2, Continuation<? super AuthResult> continuation);
}
