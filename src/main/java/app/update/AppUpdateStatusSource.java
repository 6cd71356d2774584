/*
 * Registers a listener for AppUpdateStatus values and, separately, starts an update check from an
 * UpdateRequest.
 */
package app.update;

import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface AppUpdateStatusSource {
    void observeUpdateStatus(Function1<? super AppUpdateStatus, Unit> listener);
    void checkForUpdate(UpdateRequest request);

}
