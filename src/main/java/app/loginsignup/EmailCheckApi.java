package app.loginsignup;

import kotlin.coroutines.Continuation;

public interface EmailCheckApi {
    /**
     * Answers through the continuation with a boxed Boolean, not a primitive.
     */
    Object isEmailAvailable(String str, Continuation<? super Boolean> continuation);
}
