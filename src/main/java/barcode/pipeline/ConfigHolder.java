/*
 * Wraps one SdkConfig so ConfigProvider can return it unchanged.
 */
package barcode.pipeline;

import com.rallarex.basemanager.SdkConfig;

public final class ConfigHolder {
  public final SdkConfig config;

  public ConfigHolder(SdkConfig config) {
    this.config = config;
  }
}
