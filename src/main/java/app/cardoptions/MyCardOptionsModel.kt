package app.cardoptions

/** The card options screen's model: the auto-light and fingerprint settings that it follows and changes. */
interface MyCardOptionsModel {
    fun setFingerprintEnabled(enabled: Boolean)
    fun setAutoLightEnabled(enabled: Boolean)
    fun autoLightEnabled(): app.cache.DataSource<Boolean>
    fun fingerprintEnabled(): app.cache.DataSource<Boolean>
}
