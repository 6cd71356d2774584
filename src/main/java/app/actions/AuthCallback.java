/*
 * Login hook: requestLogin passes a username and password, then reports back through onSuccess
 * with no value, or through onError carrying a LyfErrorV2.
 */
package app.actions;

import fr.valtavik.fidelite.brirorix.model.LyfErrorV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AuthCallback {
    void requestLogin(String username, String password, Function0<Unit> onSuccess, Function1<? super LyfErrorV2, Unit> onError);
}
