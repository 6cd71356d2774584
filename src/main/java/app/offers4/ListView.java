/*
 * Screen view whose list content is replaced with an untyped ArrayList.
 */
package app.offers4;

import java.util.ArrayList;

import tech.skot.core.components.SKScreenVC;

public interface ListView extends SKScreenVC {
    void setItems(ArrayList list);
}
