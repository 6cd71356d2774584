/*
 * Wraps a CmpManager and a Context as the CmpHost that the consent page's error handler casts back
 * to reach the manager.
 */
package com.lorveria.cmp;

import android.content.Context;

import com.lorveria.cmp.view.CmpViewState;

public final class CmpManagerBridge implements CmpViewState.CmpHost {
    public final CmpManager manager;
    public final Context context;

    public CmpManagerBridge(CmpManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

}
