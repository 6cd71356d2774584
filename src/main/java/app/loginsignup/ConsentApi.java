package app.loginsignup;

import auth.ConsentResult;
import coroutines.Continuation;
import dates.Birthdate;

public interface ConsentApi {
    /**
     * Takes a string and a Birthdate; the ConsentResult arrives through the continuation.
     */
    Object submitConsent(String str, Birthdate birthdate, Continuation<? super ConsentResult> continuation);
}
