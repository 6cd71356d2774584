/*
 * Passes a request to the AdHost's signal listener through U1, then hands the request's D()
 * result, cast to AdResponseData, to AdHost.onResponse. Remote failures are logged, not thrown.
 */
package ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.v30;

import adresponse.AdResponseData;

public final class RemoteSignalTask implements Runnable {
    public final AdHost manager;
    public final v10 request;

    public RemoteSignalTask(AdHost adHost, v10 adRequestInfo) {
        this.manager = adHost;
        this.request = adRequestInfo;
    }

    @Override
    public final void run() {
        v10 adRequestInfo = this.request;
        AdHost adHost = this.manager;
        try {
            v30 signalListener = adHost.listeners.signalListener;
            // With no signal listener set, the task does nothing at all, and onResponse is skipped
            // too.
            if (signalListener != null) {
                signalListener.U1(adRequestInfo);
                // This runs only after U1 returns normally. If U1 throws RemoteException,
                // onResponse is never called.
                adHost.onResponse((AdResponseData) adRequestInfo.D());
            }
        } catch (RemoteException e) {
            h7_2.h("#007 Could not call remote method.", e);
        }
    }
}
