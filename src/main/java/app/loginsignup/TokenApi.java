package app.loginsignup;

import auth.AcsError;
import base.Unit;
import coroutines.Continuation;

public interface TokenApi {
    /**
     * Completes with Unit through the continuation; no value comes back.
     */
    Object refreshToken(AcsError acsError, String str, String str2, Continuation<? super Unit> continuation);
}
