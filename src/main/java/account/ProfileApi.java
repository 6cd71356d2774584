/*
 * Declares a suspending profile update taking two strings and yielding nothing.
 */
package account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileApi {
    Object updateProfile(String str, String str2, Continuation<? super Unit> continuation);
}
