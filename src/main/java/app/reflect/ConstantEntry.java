/*
 * Named entry holding a fixed value that getValue returns as given. Its constructor takes the
 * value before the name.
 */
package app.reflect;

import naming.Name;
import structure.Valued;

public final class ConstantEntry extends NamedEntry implements Valued {
   public final Object value;

   public ConstantEntry(Object value, Name name) {
      super(name);
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
