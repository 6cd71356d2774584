/*
 * Callback contract that receives a function taking a String and returning Unit.
 */
package app.business;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ResultCallback {
    void onResult(Function1<? super String, Unit> onAdvertisingId);
}
