// The alert's and the dialog's view contracts under the names the view injector (app/factory/ComponentFactory2.kt) gives them.
package app.dialog

typealias Alert2 = tech.skot.core.components.presented.SKAlertVC
typealias Dialog = DialogView
