/*
 * Screen contract with two text outputs, one for plain messages and one for warnings.
 */
package app.calberix;

import tech.skot.core.components.SKScreenVC;

public interface ScanFeedbackView extends SKScreenVC {
    void showMessage(String str);

    void showWarning(String str);
}
