package app.network

import nq.c_2

internal object JsonConfigurer : (c_2) -> Unit {
    /**
     * Sets four flags to true on the passed instance, changing it in place.
     */
    override fun invoke(json: c_2) {
        json.c = true
        json.a = true
        json.h = true
        json.d = true
    }
}
