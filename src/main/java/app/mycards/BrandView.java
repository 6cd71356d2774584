package app.mycards;

import tech.skot.core.components.SKScreenVC;

import java.util.ArrayList;

public interface BrandView extends SKScreenVC {
    /**
     * View for the brand list with a loading indicator toggle.
     */
    void setBrands(ArrayList arrayList);

    void setLoading(boolean loading);
}
