// The app's tables under the names that the modules register them by.
package deeplink

typealias PluralResolver = app.deeplink.TextFormatter
typealias ResourceResolver = app.deeplink.TokenSet
