package rows

/** A row with an icon, as the view injector names it: its tap action's type. */
interface IconRow {
    interface Action
}
