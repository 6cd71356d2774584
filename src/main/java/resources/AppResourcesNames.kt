package resources

/** The app's tables, as the FAQ's claim rows read their texts and colours. */
object AppResources {
    val strings: app.deeplink.StringTable get() = app.factory.strings
    val colors: app.deeplink.ColorPalette get() = app.factory.colors
}
