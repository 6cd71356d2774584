package faq;

import app.cache.ObservableState;

/**
 * Exposes profile state plus a refresh that takes a continuation.
 */
public interface ProfileSource {
    ObservableState getProfileFlow();

    Object refresh(gn.d_2<? super kotlin.Unit> continuation);
}
