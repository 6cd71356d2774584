/*
 * Orders CategoryInfo objects by ascending order value. Kotlin's compareValues puts a null order
 * before any number, and elements that are not CategoryInfo fail the cast.
 */
package app.offers4;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      Integer firstOrder = ((CategoryInfo) first).getOrder();
      Integer secondOrder = ((CategoryInfo) second).getOrder();
      return ComparisonsKt.compareValues(firstOrder, secondOrder);
   }
}
