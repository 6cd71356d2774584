/*
 * Exposes a presenter as observable state for callers to follow.
 */
package faq;

import app.cache.ObservableState;

public interface HasPresenter {
    ObservableState getPresenter();
}
