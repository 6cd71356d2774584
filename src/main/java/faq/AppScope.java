/*
 * Screen view contract that declares nothing beyond SKScreenVC.
 */
package faq;

import tech.skot.core.components.SKScreenVC;

public interface AppScope extends SKScreenVC {
}
