package textformat

/** A rule that puts a typed text in its form (a form field's text rule). */
fun interface TextTransform {
    fun transform(text: String): String
}
