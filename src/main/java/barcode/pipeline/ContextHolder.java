/*
 * Wraps the Android Context that ExecutorProvider passes to each AdvertisingIdTask.
 */
package barcode.pipeline;

import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
