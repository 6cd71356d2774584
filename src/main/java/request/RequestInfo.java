package request;

import android.net.Uri;

import com.rallarex.basemanager.Logger2;

/**
 * Describes a request by id, name, description, the logger it reports to, target URI and an extra
 * string.
 * Every field is set once and never reassigned.
 */
public final class RequestInfo {
   public final String id;
   public final String name;
   public final String description;
   public final Logger2 client;
   public final Uri uri;
   public final String extra;

   public RequestInfo(String id, String name, String description, Logger2 client, Uri uri, String extra) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.client = client;
      this.uri = uri;
      this.extra = extra;
   }
}
