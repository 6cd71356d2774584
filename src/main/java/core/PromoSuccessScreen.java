package core;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.rallarex.basemanager.EraseHistoryThread;

import request.RequestInfo;

/**
 * Erases the client history once its request details are known; an error is logged, and null
 * means success.
 */
public final class PromoSuccessScreen implements FutureCallback<Object> {

    @Override
    public void onSuccess(Object result) {
        new EraseHistoryThread(this, (RequestInfo) result).start();
    }

    @Override
    public void onFailure(Throwable t) {
        eraseHistoryResult(String.valueOf(t.getMessage()));
    }

    public void eraseHistoryResult(String error) {
        if (error != null) {
            Log.w("EraseHistory", error);
        }
    }
}
