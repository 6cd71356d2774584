// The framework's classes under the names this package's callers give them.
package app.dialog

import tech.skot.core.components.presented.SKAlert

typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias Alert = tech.skot.core.components.presented.SKAlertViewProxy
typealias BottomSheet = tech.skot.core.components.presented.SKBottomSheetViewProxy
typealias BottomSheetView = tech.skot.core.components.presented.SKBottomSheetViewProxy
typealias BottomSheetSpec = tech.skot.core.components.presented.SKBottomSheetVC
typealias MessageManager = tech.skot.core.components.presented.SKAlert
typealias EventHolder = tech.skot.core.components.presented.SKDialog
typealias ScanFinder = tech.skot.core.components.presented.SKBottomSheet

/**
 * The alert (the framework's SKAlert) as its callers reach it under this name: [invoke] makes one, and
 * its buttons stand here under the callers' names.
 */
object AlertSpec {
    operator fun invoke() = SKAlert()

    class Button(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
    class PrimaryButton(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)

    /** A button under the other names that its callers give its label and action (a nested name can't pass through an alias). */
    class ErrorAction(
        title: String? = null,
        actionPresenter: (() -> Unit)? = null,
        buttonTitle: String? = null,
        errorActionCallback: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        label: String? = null,
        buttonResId: String? = null,
        action: (() -> Unit)? = null,
        errorLabel: String? = null,
        errorAction: (() -> Unit)? = null,
    ) : SKAlert.Button(title ?: buttonTitle ?: label ?: buttonResId ?: errorLabel ?: "", actionPresenter ?: errorActionCallback ?: onClick ?: action ?: errorAction)
}

/** The alert's buttons, under the other holders' names that their callers give them. */
object AlertView {
    class Button(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
}

object MessageView {
    class ErrorAction(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
}

object DialogButton {
    class Main(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
    class ErrorAction(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
}
typealias Router = tech.skot.core.components.presented.SKDialog

/** The dialog holder, as the type P offer names it. */
typealias DialogHolder = tech.skot.core.components.presented.SKAlert

/** The alert's button, as the subscription and offer detail screens name it. */
object ButtonSpec {
    class ErrorAction(label: String, resultCallback: (() -> Unit)? = null) : SKAlert.Button(label, resultCallback)
}

object DialogContent {
    class ErrorAction(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
}
