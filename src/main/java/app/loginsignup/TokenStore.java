package app.loginsignup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.states.Token;

public interface TokenStore {
    /**
     * Completes with Unit through the continuation; no result is returned.
     */
    Object storeToken(Token token, Continuation<? super Unit> continuation);
}
