// The framework's and the app's classes and helpers under the other names this package's callers give them.
package ui2

typealias FieldVC = app.ui2.CasinoFieldVC
typealias TextFieldVC = app.ui2.CasinoFieldVC
