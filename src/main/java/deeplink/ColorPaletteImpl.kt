// The colour palette under the name that its module gives it.
package deeplink

typealias ColorPaletteImpl = app.deeplink.ColorPalette2
