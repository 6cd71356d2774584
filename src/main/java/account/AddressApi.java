package account;

import base.Unit;
import coroutines.Continuation;

public interface AddressApi {
    /**
     * Takes two strings; completion carries only Unit, no data.
     */
    Object updateAddress(String str, String str2, Continuation<? super Unit> continuation);
}
