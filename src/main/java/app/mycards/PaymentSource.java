package app.mycards;

import app.cache.ResourceFlow;
import kotlin.coroutines.Continuation;

public interface PaymentSource {
    /**
     * Provides flow and status resources plus an enabled check returning Object.
     */
    ResourceFlow<Integer> getFlow();

    ResourceFlow<fr.valtavik.fidelite.model.models.payment.ValidatedCards> getStatus();

    Object isEnabled(Continuation<? super Boolean> continuation);
}
