package app.shoppinglist;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;
import util.AcsResult;

import java.util.Comparator;

public final class CategoryComparator<T> implements Comparator<T> {
    /**
     * Orders CategoryInfo by sortKey; elements of any other type throw ClassCastException.
     */
    public final int compare(Object obj, Object obj2) {
        CategoryInfo it = (CategoryInfo) obj;
        return AcsResult.compareValues(it.sortKey, ((CategoryInfo) obj2).sortKey);
    }
}
