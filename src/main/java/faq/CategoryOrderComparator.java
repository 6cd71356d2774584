package faq;

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;

import java.util.Comparator;

/**
 * Orders pairs by the order of the CategoryInfo held as their second value.
 */
public final class CategoryOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        kotlin.Pair pair = (kotlin.Pair) first;
        CategoryInfo firstInfo = (CategoryInfo) pair.getSecond();
        // A null CategoryInfo counts as order 100, so it sorts after lower orders.
        Integer num = firstInfo != null ? firstInfo.getOrder() : 100;
        CategoryInfo secondInfo = (CategoryInfo) ((kotlin.Pair) second).getSecond();
        return kotlin.comparisons.ComparisonsKt.compareValues(num, secondInfo != null ? secondInfo.getOrder() : 100);
    }
}
