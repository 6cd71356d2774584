/*
 * Runs a deferred RequestBuilderHelper.load for one request and code while holding the helper's
 * lock, so it cannot interleave with other code synchronized on that lock, such as SdkParamsTask's
 * type-0 branch.
 */
package ads.internal;

import com.google.android.gms.internal.ads.mx;

public final class DelayedLoadTask implements Runnable {
    public final int code;
    public final RequestBuilderHelper owner;
    public final mx request;

    public DelayedLoadTask(RequestBuilderHelper requestBuilderHelper, mx adLoadRequest, int code) {
        this.owner = requestBuilderHelper;
        this.request = adLoadRequest;
        this.code = code;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            RequestBuilderHelper.load(this.owner, this.request, this.code);
        }
    }
}
