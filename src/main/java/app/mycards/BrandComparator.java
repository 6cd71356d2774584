package app.mycards;

import kotlin.comparisons.ComparisonsKt;
import fr.valtavik.fidelite.model.models.card.Brand;

import java.util.Comparator;

public final class BrandComparator<T>
implements Comparator {
    @Override
    public final int compare(Object object, Object other) {
        // Orders by brandName. Elements that are not Brand throw ClassCastException.
        return ComparisonsKt.compareValues(((Brand)object).getBrandName(), ((Brand)other).getBrandName());
    }
}
