/*
 * Delivers the object held in the payload's C field, cast to x10, to the AdHost listener
 * registered under the given key. A RemoteException from the delivery is logged rather than
 * propagated, so the task always returns normally in that case.
 */
package ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.x10;

public final class RemoteMapCallTask implements Runnable {
    public final AdHost manager;
    public final String key;
    public final n6_2 payload;

    public RemoteMapCallTask(AdHost adHost, String key, n6_2 adPayloadHolder) {
        this.manager = adHost;
        this.key = key;
        this.payload = adPayloadHolder;
    }

    @Override
    public final void run() {
        try {
            this.manager.listeners.namedListeners.getOrDefault(this.key, null).deliver((x10) this.payload.C);
        } catch (RemoteException e) {
            h7_2.h("#007 Could not call remote method.", e);
        }
    }
}
