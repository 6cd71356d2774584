/*
 * ListWrapper subtype that only adds the RandomAccess marker, passing all four constructor
 * arguments unchanged to the superclass.
 */
package app.parcel2;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends ListWrapper implements RandomAccess {
  public RandomAccessListWrapper(ListContext listContext, Object object, List list, ListMetadata listMetadata)
  {
    super(listContext, object, list, listMetadata);
  }
}
