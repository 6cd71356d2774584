package app.tiles

import tech.skot.core.view.SKSpan
import tech.skot.core.view.SpanListFactory

/** The looks of a template text's parts (the framework's SKSpan.Format), as the empty Scan Express basket builds its steps. */
object TileSpec {
    /** A part's look: with a [kind] it is bold, in [color] where one is given. */
    class Tile(kind: Any? = null, color: Any? = null) : SKSpan.Format(kind, color, bold = kind != null)

    /** The kind of the part that stands out. */
    object Kind
}

/** [text]'s parts (split at its "##"s), each in its tile's look. */
fun build(text: String, vararg tiles: SKSpan.Format) = SpanListFactory.spanListWithParts(text, tiles)
