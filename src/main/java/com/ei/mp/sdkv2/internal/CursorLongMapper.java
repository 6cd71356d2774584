package com.ei.mp.sdkv2.internal;

import android.database.Cursor;

public final class CursorLongMapper implements jm.f_2, z7.v_2.a_2 {
  @Override
  public final Object apply(Object o) {
    Cursor cursor = (Cursor) o;
    // Reading the static field makes sure its class is initialised.
    o7.b_2 ignored = z7.v_2.f;
    // Reads one row per call. It returns null once the cursor is exhausted, and otherwise column 0
    // of the next row.
    return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
  }

  @Override
  public final void accept(Object o) {
    ThrowableHandler.handle((Throwable) o);
  }
}
