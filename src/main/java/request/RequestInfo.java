package request;

import android.net.Uri;

import com.rallarex.basemanager.SdkConfig;

/**
 * Describes a request by id, name, description, configuration, target URI and an extra string.
 * Every field is set once and never reassigned.
 */
public final class RequestInfo {
   public final String id;
   public final String name;
   public final String description;
   public final SdkConfig config;
   public final Uri uri;
   public final String extra;

   public RequestInfo(String id, String name, String description, SdkConfig config, Uri uri, String extra) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.config = config;
      this.uri = uri;
      this.extra = extra;
   }
}
