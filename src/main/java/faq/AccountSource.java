package faq;

import app.cache.ObservableState;
import app.fidelity.model.SendResult;

/**
 * Loads the account as a SendResult; update takes one string.
 */
public interface AccountSource {
    ObservableState getStateFlow();

    Object loadAccount(gn.d_2<? super SendResult> continuation);

    Object updateAccount(String str, gn.d_2<? super kotlin.Unit> continuation);
}
