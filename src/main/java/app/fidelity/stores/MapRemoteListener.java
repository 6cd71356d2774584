package app.fidelity.stores;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapRemoteListener implements v9.c_2 {

    @Override
    public final void a(v9.a_2 map) {
        t1_2 uiSettings = map.c();
        uiSettings.getClass();
        try {
            w9.e_2 delegate = (w9.e_2) uiSettings.a;
            delegate.G1();
        } catch (RemoteException e) {
            // Rethrown unchecked, so this callback need not declare RemoteException.
            throw new RuntimeRemoteException(e);
        }

        uiSettings = map.c();
        uiSettings.getClass();
        try {
            w9.e_2 delegate = (w9.e_2) uiSettings.a;
            delegate.U0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        uiSettings = map.c();
        uiSettings.getClass();
        try {
            w9.e_2 delegate = (w9.e_2) uiSettings.a;
            delegate.D2();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        uiSettings = map.c();
        uiSettings.getClass();
        try {
            w9.e_2 delegate = (w9.e_2) uiSettings.a;
            delegate.H4();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
