package z7

/** A holder of one value, as DeviceIdsCallbackAdapter reads it. */
interface c_2 {
    fun k(): Any?
}
