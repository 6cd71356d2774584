// The framework's classes under the names this package's callers give them.
package app.common

typealias BaseRouter = tech.skot.core.SKFeatureInitializer
typealias DeepLinkUri = tech.skot.core.SKUri
