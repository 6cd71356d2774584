/*
 * Wraps a clone of the given bundle, so keys put on the caller's bundle afterwards do not appear
 * in this one.
 */
package app.core.state;

import android.os.Bundle;

import com.google.firebase.perf.logging.AndroidLogger;

public final class BundleWrapper {
  public static final AndroidLogger logger = AndroidLogger.getInstance();
  public final Bundle bundle;

  public BundleWrapper() {
    this(new Bundle());
  }

  public BundleWrapper(Bundle bundle) {
    this.bundle = (Bundle) bundle.clone();
  }
}
