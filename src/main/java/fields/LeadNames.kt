// The framework's and the app's classes and helpers under the other names this package's callers give them.
package fields

typealias InputFieldVC = app.ui2.CasinoFieldVC
typealias InputField = app.ui2.LabelItem
