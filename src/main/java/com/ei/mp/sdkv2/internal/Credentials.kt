/*
 * Holds a version and a token that Gson can fill from JSON; otherwise the values can be set only
 * through the two-argument constructor.
 */
package com.ei.mp.sdkv2.internal

class Credentials {

    @com.google.gson.annotations.SerializedName("version")
    var version: String? = null
        private set

    @com.google.gson.annotations.SerializedName("token")
    var token: String? = null
        private set

    constructor()
    constructor(version: String, token: String) {
        this.version = version
        this.token = token
    }

    companion object {
        @JvmStatic
        external fun b(): Int
    }
}
