/*
 * View contract for a scan screen: loading flag, retry callback and keyboard request.
 */
package pelberia;

import tech.skot.core.components.SKScreenVC;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CalbeRixAddScanView extends SKScreenVC {
    void setLoading(boolean loading);

    void setOnRetry(Function0<Unit> onRetry);

    void showKeyboard();
}
