// The framework's colour under the name that the subscription status row's observers give it.
package app.ui.style

typealias CategoryColor = tech.skot.core.view.Color
