/*
 * Immutable pairing of an SdkConfig and a Logger2, both stored as given.
 */
package request;

import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;

public final class RequestHandle {
   public final SdkConfig config;
   public final Logger2 logger;

   public RequestHandle(SdkConfig config, Logger2 logger) {
      this.config = config;
      this.logger = logger;
   }
}
