package prompt;

import bn.v_2;

public final class PromptConfig {
    public final on.a_2<v_2> onConfirm;
    public final on.a_2<v_2> onCancel;

    public final long timeoutMillis;

    // Bits of mask select defaults: 2 drops onCancel, 4 sets a 3000 ms timeout
    public PromptConfig(on.a_2<v_2> onConfirm, on.a_2<v_2> onCancel, int mask) {
        // Other mask bits are ignored. Mask 6 gives a null onCancel and a 3000 ms timeout.
        this(onConfirm, (mask & 2) != 0 ? null : onCancel, (mask & 4) != 0 ? 3000L : 0L);
    }

    public PromptConfig(on.a_2<v_2> onConfirm, on.a_2<v_2> onCancel, long timeoutMillis) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.timeoutMillis = timeoutMillis;
    }
}
