package app.offers4;

import java.util.ArrayList;

import presentation.BaseView;

public interface ListView extends BaseView {
    /**
     * Raw ArrayList: element types are not checked at compile time.
     */
    void setItems(ArrayList list);
}
