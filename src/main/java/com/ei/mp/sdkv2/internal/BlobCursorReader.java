/*
 * Concatenates the BLOB in column 0 of every remaining cursor row into one byte array, reading
 * rows in cursor order. It also offers a static helper that moves a ByteBuffer's position before
 * delegating to a UTF-8 decoding function. accept forwards a list to ListHandler.
 */
package com.ei.mp.sdkv2.internal;

import android.database.Cursor;

import io.ktor.utils.io.charsets.UTFKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BlobCursorReader implements jm.f_2, z7.v_2.a_2 {
  /**
   * Moves the buffer's position to the absolute array index minus arrayOffset, then returns the
   * decoding result for the length end - start and the given value.
   */
  public static long decodeUtf8At(
      ByteBuffer byteBuffer,
      int index,
      int end,
      int start,
      int value
  ) {
    ((Buffer) byteBuffer).position(index - byteBuffer.arrayOffset());
    return UTFKt.decodeUtf8Result(end - start, value);
  }

  @Override
  public Object apply(Object obj) {
    Cursor cursor = (Cursor) obj;
    // Reading the static field makes sure its class is initialised.
    o7.b_2 ignored = z7.v_2.f;
    // Rows are collected first so the total size is known before the single output array is
    // allocated.
    ArrayList list = new ArrayList<>();
    int size = 0;
    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(0);
      list.add(blob);
      size += blob.length;
    }
    // With no rows, size stays 0 and a zero-length array is returned rather than null.
    byte[] array = new byte[size];
    int offset = 0;
    for (int index = 0; index < list.size(); index++) {
      byte[] chunk = (byte[]) list.get(index);
      System.arraycopy(chunk, 0, array, offset, chunk.length);
      offset += chunk.length;
    }
    return array;
  }

  @Override
  public void accept(Object obj) {
    ListHandler.handle((List) obj);
  }
}
