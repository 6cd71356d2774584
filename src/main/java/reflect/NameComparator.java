/*
 * Orders elements by name through Strings.compareNames, casting each argument to NamedElement, so
 * any other type throws ClassCastException.
 */
package reflect;

import java.util.Comparator;

import callables.NamedElement;
import text.Strings;

public final class NameComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String firstName = ((NamedElement) a).getName();
      return Strings.compareNames(firstName, ((NamedElement) b).getName());
   }
}
