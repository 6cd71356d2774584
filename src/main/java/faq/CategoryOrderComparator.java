package faq;

import app.view.AcsResult;
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;

import java.util.Comparator;

/**
 * Orders pairs by the position of the CategoryInfo held in field b.
 */
public final class CategoryOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        kotlin.Pair pair = (kotlin.Pair) first;
        CategoryInfo firstInfo = (CategoryInfo) pair.b;
        // A null CategoryInfo counts as position 100, so it sorts after lower positions.
        Integer num = firstInfo != null ? firstInfo.position : 100;
        CategoryInfo secondInfo = (CategoryInfo) ((kotlin.Pair) second).b;
        return AcsResult.compareValues(num, secondInfo != null ? secondInfo.position : 100);
    }
}
