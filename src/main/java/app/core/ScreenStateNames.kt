// The framework's screen under the name that the payment's PIN-modified screen base extends.
package app.core

typealias ScreenStateBase<V> = tech.skot.core.components.SKScreen<V>
