/*
 * Orders Pairs by the order of their second element, a CategoryInfo. A null second element counts
 * as order 100, so it sorts after order 5 and ties with order 100.
 */
package app.offers4;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;
import kotlin.Pair;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryOrder<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      CategoryInfo info = (CategoryInfo) ((Pair) first).getSecond();
      Integer firstOrder = info != null ? info.getOrder() : 100;
      CategoryInfo otherInfo = (CategoryInfo) ((Pair) second).getSecond();
      return ComparisonsKt.compareValues(firstOrder, otherInfo != null ? otherInfo.getOrder() : 100);
   }
}
