/*
 * Deprecated AdExtras implementation exposing one public, mutable map of extra values.
 */
package ads.params;

import java.util.HashMap;

import ads.extras.AdExtras;

@Deprecated
public final class ParameterMap implements AdExtras {
  public final HashMap<String, Object> extras = new HashMap<>();
}
