package app.deviceids

import com.adjust.sdk.OnDeviceIdsRead

// The callback is either a (String?) -> Unit function or a z7.c_2, depending on which interface is used.
internal class DeviceIdsCallbackAdapter(
    private val callback: Any?,
) : a8.a_2.a_3, OnDeviceIdsRead {

    /**
     * Works only when the callback is a function, otherwise this cast throws ClassCastException.
     */
    override fun onGoogleAdIdRead(googleAdId: String?) {
        (callback as (String?) -> Unit).invoke(googleAdId)
    }

    override fun I(): Any? {
        return (callback as z7.c_2).k()
    }
}
