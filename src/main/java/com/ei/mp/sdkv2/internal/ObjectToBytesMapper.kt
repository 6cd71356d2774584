/*
 * Serializes a Document to UTF-8 bytes through the default writer of Formats, collecting the
 * output in memory first; textLength returns the length of text read from a source.
 */
package com.ei.mp.sdkv2.internal

import document.Document
import formats.Formats
import mapping.Mapper
import text.TextSource
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset

class ObjectToBytesMapper : Mapper {

    override fun apply(data: Any?): Any {
        // Any other type, or null, throws ClassCastException here.
        val document = data as Document
        val documentWriter = Formats.DEFAULT_WRITER
        val res = StringWriter()
        try {
            // If the writer throws IOException, the bytes written up to that point are still
            // returned, possibly none.
            documentWriter.write(document, res)
        } catch (e: IOException) {
            // ignored: the output is collected in memory
        }
        return res.toString().toByteArray(Charset.forName("UTF-8"))
    }

    companion object {

        @JvmStatic
        fun textLength(source: TextSource, expression: String): Int =
            source.read().length
    }
}
