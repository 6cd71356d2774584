package app.loginsignup;

import auth.AcsError;
import auth.EmailCheckResult;
import auth.RegisterResult;
import coroutines.Continuation;
import fr.valtavik.fidelite.states.Token;

public interface RegisterRepository {
    Object checkEmail(String str, Continuation<? super EmailCheckResult> continuation);

    Object registerUser(String str, String str2, Continuation<? super RegisterResult> continuation);

    /**
     * saveToken is the only call here that takes no continuation and returns nothing.
     */
    void saveToken(AcsError acsError, Token token);
}
