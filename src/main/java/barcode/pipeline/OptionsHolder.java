/*
 * Wraps one Logger2 for OptionsProvider to return on every build.
 */
package barcode.pipeline;

import com.rallarex.basemanager.Logger2;

public final class OptionsHolder {
  public final Logger2 options;

  public OptionsHolder(Logger2 options) {
    this.options = options;
  }
}
