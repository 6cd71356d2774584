package account;

import base.Unit;
import coroutines.Continuation;

public interface ProfileApi {
    /**
     * Takes two strings; completion carries only Unit, no data.
     */
    Object updateProfile(String str, String str2, Continuation<? super Unit> continuation);
}
