/*
 * Immutable pairing of an SdkConfig and a Logger2, both stored as given.
 */
package request;

import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;

public final class RequestState {
   public final SdkConfig config;
   public final Logger2 logger;

   public RequestState(SdkConfig config, Logger2 logger) {
      this.config = config;
      this.logger = logger;
   }
}
