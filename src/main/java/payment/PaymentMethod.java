/*
 * Three payment methods with a static map from each constant's name to the constant. The map is
 * filled once when the class loads, in declaration order, because LinkedHashMap keeps insertion
 * order.
 */
package payment;

import java.util.LinkedHashMap;


public enum PaymentMethod {
   VLL,
   Brirorix,
   Store;

   public static final PaymentMethod.Companion Companion = new PaymentMethod.Companion();
   public static final LinkedHashMap<String, PaymentMethod> byName;

   // Lookup of the constants by their name
   static {
      PaymentMethod[] methods = values();
      int capacity = kotlin.collections.MapsKt.mapCapacity(methods.length);
      // mapCapacity sizes the table for the entry count, and the floor keeps at least 16 slots;
      // for these 3 constants the computed capacity is below 16, so 16 is used.
      int size = capacity < 16 ? 16 : capacity;
      LinkedHashMap<String, PaymentMethod> map = new LinkedHashMap<>(size);
      for (PaymentMethod method : methods) {
         map.put(method.name(), method);
      }
      byName = map;
   }

   public static final class Companion {
   }
}
