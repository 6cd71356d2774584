/*
 * Lists the basket states and builds valuesByName, a map from name to constant in declaration
 * order, once at class load.
 */
package app.checkout;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public enum BasketStatus2 {
  BASKET_STARTED,
  AUTHENTICATION_NEED_NAME,
  BASKET_USED_BY_OTHER_TERMINAL;

  BasketStatus2() {}

  public static final class Companion {}

  public static final Companion Companion = new Companion();

  public static final LinkedHashMap<String, BasketStatus2> valuesByName;

  static {
    // The map holds only this enum's constants, so AUTHENTICATION_NEED_NAME here maps to a
    // BasketStatus2, kept apart from the AuthenticationStatus constant of the same name.
    BasketStatus2[] statuses = values();
    int capacity = MapsKt.mapCapacity(statuses.length);
    if (capacity < 16) {
      capacity = 16;
    }

    LinkedHashMap<String, BasketStatus2> result = new LinkedHashMap<>(capacity);

    for (BasketStatus2 status : statuses) {
      result.put(status.name(), status);
    }

    valuesByName = result;
  }
}
