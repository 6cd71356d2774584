package app.shoppinglist;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CategoryComparator<T> implements Comparator<T> {
    /**
     * Orders CategoryInfo by order; elements of any other type throw ClassCastException.
     */
    public final int compare(Object obj, Object obj2) {
        CategoryInfo it = (CategoryInfo) obj;
        return ComparisonsKt.compareValues(it.getOrder(), ((CategoryInfo) obj2).getOrder());
    }
}
