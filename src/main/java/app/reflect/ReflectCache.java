/*
 * Keeps a single static slot, null until assigned, for a set of four reflective handles: a getter
 * and a setter for a field, and a getter and a setter for a method. Each Accessors object is fixed
 * once built; only the slot can change.
 */
package app.reflect;

import java.lang.reflect.Method;

public final class ReflectCache {

   public static final class Accessors {
      public final Method fieldGetter;
      public final Method fieldSetter;
      public final Method methodGetter;
      public final Method methodSetter;

      public Accessors(Method fieldGetter, Method fieldSetter, Method methodGetter, Method methodSetter) {
         this.fieldGetter = fieldGetter;
         this.fieldSetter = fieldSetter;
         this.methodGetter = methodGetter;
         this.methodSetter = methodSetter;
      }
   }

   public static ReflectCache.Accessors cache;
}
