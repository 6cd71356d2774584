package app.catalog;

import tech.skot.core.components.SKScreenVC;

/**
 * Adds no members. It only marks a type as a SKScreenVC.
 */
public interface Marker extends SKScreenVC {

}
