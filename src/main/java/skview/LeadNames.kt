// The framework's sizes under the name that the receipt screen gives them.
package skview

typealias Dimension = tech.skot.core.view.DpDimen
