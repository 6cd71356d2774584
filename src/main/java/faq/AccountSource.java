/*
 * Account source with observable state, a suspending load that yields a SendResult, and a
 * suspending update that takes one string.
 */
package faq;

import app.cache.ObservableState;
import app.fidelity.model.SendResult;

public interface AccountSource {
    ObservableState getStateFlow();

    Object loadAccount(kotlin.coroutines.Continuation<? super SendResult> continuation);

    Object updateAccount(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
