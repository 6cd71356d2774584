package app.mycards;

import app.cache.ResourceFlow;
import gn.d_2;

public interface PaymentSource {
    /**
     * Provides flow and status resources plus an enabled check returning Object.
     */
    ResourceFlow getFlow();

    ResourceFlow getStatus();

    Object isEnabled(d_2<? super Boolean> continuation);
}
