/*
 * Empty screen contract that adds nothing beyond SKScreenVC and serves only as a distinct type.
 */
package app.calberix;

import tech.skot.core.components.SKScreenVC;

public interface LocationContract extends SKScreenVC {
}
