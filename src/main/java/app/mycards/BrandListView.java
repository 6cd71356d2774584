package app.mycards;

import app.base.BaseView;

import java.util.ArrayList;

public interface BrandListView extends BaseView {
    /**
     * View receiving the brand list and the filter list separately.
     */
    void setBrands(ArrayList arrayList);

    void setFilters(ArrayList arrayList);
}
