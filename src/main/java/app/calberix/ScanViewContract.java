/*
 * Empty screen contract that adds no members beyond SKScreenVC and serves only as a separate type.
 */
package app.calberix;

import tech.skot.core.components.SKScreenVC;

public interface ScanViewContract extends SKScreenVC {
}
