// The framework's classes under the names this package's callers give them.
package app.caisse

typealias CaisseActions = tech.skot.core.components.SKRootStack
