package app.payment

import design.DrawableRef
import tech.skot.core.components.SKScreenVC

/** What the PIN pad's model asks of its view: the texts, the four dots and the forgotten-PIN tap. */
interface PinScreenContract : SKScreenVC {
    var topText: String
    var bottomText: String
    var dot0Icon: DrawableRef
    var dot1Icon: DrawableRef
    var dot2Icon: DrawableRef
    var dot3Icon: DrawableRef
    var onTapForgottenPin: (() -> Unit)?

    /** Shows the forgotten-PIN link. */
    fun displayForgottenPin()

    /** The forgotten-PIN tap, with its link shown. */
    fun setOnForgottenPinClick(onTap: () -> Unit) {
        onTapForgottenPin = onTap
        displayForgottenPin()
    }

    /** The instruction above the dots. */
    fun setInstruction(instruction: String) {
        topText = instruction
    }

    /** The four dots, under the names that the PIN set-up and change screens fill them by. */
    fun setDot1(icon: DrawableRef) {
        dot0Icon = icon
    }

    fun setDot2(icon: DrawableRef) {
        dot1Icon = icon
    }

    fun setDot3(icon: DrawableRef) {
        dot2Icon = icon
    }

    fun setDot4(icon: DrawableRef) {
        dot3Icon = icon
    }

    /** The message below the dots. */
    fun setMessage(message: String) {
        bottomText = message
    }

    /** Shows the pad afresh: no message below the dots. */
    fun refresh() {
        bottomText = ""
    }

    /** The text below the dots: the attempts left. */
    fun setText(text: String) {
        bottomText = text
    }
}

/** The PIN pad's contract, under the name that the PIN screens' base gives it. */
typealias BaseItemScreen = PinScreenContract
