package app.offers4;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;

import java.util.Comparator;

import view.AcsResult;

/**
 * Orders CategoryInfo elements by their order field; other element types throw ClassCastException.
 */
public final class CategoryComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      Integer firstOrder = ((CategoryInfo) first).order;
      Integer secondOrder = ((CategoryInfo) second).order;
      return AcsResult.compareValues(firstOrder, secondOrder);
   }
}
