package app.mycards;

import app.base.BaseView;

import java.util.ArrayList;

public interface BrandView extends BaseView {
    /**
     * View for the brand list with a loading indicator toggle.
     */
    void setBrands(ArrayList arrayList);

    void setLoading(boolean loading);
}
