package prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptConfig {
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    public final long timeoutMillis;

    // Bits of mask select defaults: 2 drops onCancel, 4 sets a 3000 ms timeout
    public PromptConfig(Function0<Unit> onConfirm, Function0<Unit> onCancel, int mask) {
        // Other mask bits are ignored. Mask 6 gives a null onCancel and a 3000 ms timeout.
        this(onConfirm, (mask & 2) != 0 ? null : onCancel, (mask & 4) != 0 ? 3000L : 0L);
    }

    // Only a confirm action: no onCancel and no timeout, as the catalogue header and the offers banner build it.
    public PromptConfig(Function0<Unit> onConfirm) {
        this(onConfirm, null, 0L);
    }

    public PromptConfig(Function0<Unit> onConfirm, Function0<Unit> onCancel, long timeoutMillis) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.timeoutMillis = timeoutMillis;
    }
}
