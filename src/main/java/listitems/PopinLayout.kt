package listitems

import app.actions.InputListener
import tech.skot.core.components.SKComponentVC

/** What the product detail's model asks of its popin view: to open a link that was tapped. */
interface PopinLayout : SKComponentVC, InputListener
