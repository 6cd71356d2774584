// The framework's classes under the names that the anti-waste payment screen gives them.
package app.actions

typealias Component = components.BaseItem
typealias BackHandler = tech.skot.core.components.SKScreenViewProxy<Any>
