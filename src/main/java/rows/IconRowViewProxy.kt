package rows

import tech.skot.core.view.Icon

/** The icon row the view injector builds (iconRow): what it is given. */
class IconRowViewProxy(val leftIcon: Icon, val action: IconRow.Action?, val title: String, val subtitle: String?, val enabled: Boolean)
