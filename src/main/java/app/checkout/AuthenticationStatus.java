/*
 * Lists the possible outcomes of an authentication check. At class load it fills valuesByName,
 * which maps each constant's name to the constant in declaration order. A status string can then
 * become a constant through get, which yields null for any name not listed.
 */
package app.checkout;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public enum AuthenticationStatus {
  AUTHENTICATION_AUTHORIZED,
  AUTHENTICATION_ATTACHMENT_STORE_NOT_MATCH,
  AUTHENTICATION_NEED_NAME,
  AUTHENTICATION_CGU_WAIT,
  AUTHENTICATION_MANDATORY_INFORMATION_WAIT,
  AUTHENTICATION_INVALID,
  AUTHENTICATION_BLOCKED,
  AUTHENTICATION_UNKNOWN;

  AuthenticationStatus() {}

  public static final class Companion {}

  public static final Companion Companion = new Companion();

  /**
   * Filled once by the static block below, whose keys are exactly the strings name() returns.
   */
  public static final LinkedHashMap<String, AuthenticationStatus> valuesByName;

  static {
    // Name-to-constant lookup built once at class load; LinkedHashMap keeps declaration order.
    // Capacity is at least 16 regardless of what mapCapacity returns.
    AuthenticationStatus[] statuses = values();
    int capacity = MapsKt.mapCapacity(statuses.length);
    if (capacity < 16) {
      capacity = 16;
    }
    LinkedHashMap<String, AuthenticationStatus> result = new LinkedHashMap<>(capacity);

    for (AuthenticationStatus status : statuses) {
      result.put(status.name(), status);
    }

    valuesByName = result;
  }
}
