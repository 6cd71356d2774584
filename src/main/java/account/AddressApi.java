/*
 * Declares a suspending address update taking two strings and yielding nothing.
 */
package account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AddressApi {
    Object updateAddress(String str, String str2, Continuation<? super Unit> continuation);
}
