package app.tabbar

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** What a simple tab's model asks of its view: its icon and the colour of its label. */
interface RequestBuilderHelper : SKComponentVC {
    var icon: Icon?
    var labelColor: Color
}
