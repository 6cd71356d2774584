/*
 * Two callbacks: accept passes a DeviceReport to DeviceReportHandler, and apply advances a Cursor,
 * returning moveToNext.
 */
package com.ei.mp.sdkv2.internal;

import android.database.Cursor;

final public class CursorHasNextMapper implements jm.f_2, z7.v_2.a_2 {

    @Override
    public void accept(Object o) {
        DeviceReportHandler.handle((DeviceReport) o);
    }

    @Override
    public Object apply(Object o) {
        return ((Cursor) o).moveToNext();
    }
}
