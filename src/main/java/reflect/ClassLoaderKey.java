/*
 * Map key for a class loader that is held only weakly. The hash is the loader's identity hash
 * taken at construction, so it stays fixed after the loader is collected, while equals compares
 * the current referents by identity.
 */
package reflect;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
   public final int identityHashCode;
   public final WeakReference<ClassLoader> ref;

   public ClassLoaderKey(ClassLoader loader) {
      this.ref = new WeakReference<>(loader);
      this.identityHashCode = System.identityHashCode(loader);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof ClassLoaderKey)) {
         return false;
      } else {
         ClassLoaderKey key = (ClassLoaderKey) other;
         // Once both referents are collected they are both null, so two such keys compare equal.
         return this.ref.get() == key.ref.get();
      }
   }

   @Override
   public int hashCode() {
      return this.identityHashCode;
   }

   @Override
   public String toString() {
      ClassLoader loader = this.ref.get();
      if (loader != null) {
         String text = loader.toString();
         if (text != null) {
            return text;
         }
      }

      // Returned when the loader has been collected or its toString gives null.
      return "<null>";
   }
}
