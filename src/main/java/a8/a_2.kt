package a8

/** The callback contract that DeviceIdsCallbackAdapter answers besides Adjust's: the value its holder gives. */
interface a_2 {
    interface a_3 {
        fun I(): Any?
    }
}
