/*
 * Abstract base holding a final Name, set at construction and returned by getName.
 */
package app.reflect;

import naming.Name;
import structure.Named;

public abstract class NamedEntry implements Named {

   public final Name name;

   public NamedEntry(Name name) {
      this.name = name;
   }

   @Override
   public final Name getName() {
      return this.name;
   }
}
