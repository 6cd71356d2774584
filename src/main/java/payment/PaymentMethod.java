package payment;

import java.util.LinkedHashMap;

import maps.MapSizes;

public enum PaymentMethod {
   VLL,
   Brirorix,
   Store;

   public static final PaymentMethod.Companion Companion = new PaymentMethod.Companion();
   public static final LinkedHashMap byName;

   // Lookup of the constants by their name
   static {
      PaymentMethod[] methods = values();
      int capacity = MapSizes.capacityFor(methods.length);
      // Never sized below 16, even though only three constants exist.
      int size = capacity < 16 ? 16 : capacity;
      // Insertion order follows values(), so iterating byName matches declaration order.
      LinkedHashMap map = new LinkedHashMap<>(size);
      for (PaymentMethod method : methods) {
         map.put(method.name(), method);
      }
      byName = map;
   }

   public static final class Companion {
   }
}
