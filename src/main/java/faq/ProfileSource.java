/*
 * Observable profile state with a suspending refresh.
 */
package faq;

import app.cache.ObservableState;

public interface ProfileSource {
    ObservableState getProfileFlow();

    Object refresh(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
