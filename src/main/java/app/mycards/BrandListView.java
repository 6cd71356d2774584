package app.mycards;

import tech.skot.core.components.SKScreenVC;

import java.util.ArrayList;

public interface BrandListView extends SKScreenVC {
    /**
     * View receiving the brand list and the filter list separately.
     */
    void setBrands(ArrayList arrayList);

    void setFilters(ArrayList arrayList);
}
