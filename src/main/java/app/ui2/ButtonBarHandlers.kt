package app.ui2

// The pay bar's three buttons (ButtonBarSection): each tells the section's handler which payment
// its button stands for.

class LeftButtonClickHandler(private val section: ButtonBarSection, private val onDismiss: (ButtonView.Button) -> Unit) : () -> Unit {
    override fun invoke() = onDismiss(ButtonView.Button.Direct)
}

class MiddleButtonClickHandler(private val section: ButtonBarSection, private val onDismiss: (ButtonView.Button) -> Unit) : () -> Unit {
    override fun invoke() = onDismiss(ButtonView.Button.Split)
}

class RightButtonClickHandler(private val section: ButtonBarSection, private val onDismiss: (ButtonView.Button) -> Unit) : () -> Unit {
    override fun invoke() = onDismiss(ButtonView.Button.Differed)
}
