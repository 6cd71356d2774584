/*
 * Keeps a single SdkHolder, built lazily on the first read of instance.
 */
package app.sdk

class SdkHolder {
    companion object {
        val instance: SdkHolder by lazy { SdkHolder() }
    }
}
