/*
 * compare passes the same local zero twice to ValueComparison.compareNullable, so its result never
 * depends on o1 or o2.
 */
package db2;

import java.util.Comparator;

import sorting.ValueComparison;

public final class SortOrderComparator<T> implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    Integer sortOrder = 0;
    return ValueComparison.compareNullable(sortOrder, sortOrder);
  }

}
