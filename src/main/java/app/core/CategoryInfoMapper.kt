package app.core

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Category

/**
 * The category mapping (companion). The class body's library parts (an animation value parser and
 * an analytics flag supplier, under obfuscated library names that no served library exports) are
 * left out of the build, kept below as comments: see README.
 */
class CategoryInfoMapper {

    companion object {
        @JvmField
        val INSTANCE = CategoryInfoMapper()

        @JvmField
        val INSTANCE_2 = CategoryInfoMapper()

        @JvmStatic
        fun Category.toCategoryInfo() : CategoryInfo {
            // A null identifier falls back to the name.
            val identifier = identifier ?: name
            // Every "0x" in the color is rewritten to "#", so "0xFF8800" becomes "#FF8800".
            return CategoryInfo(
                order = order,
                name = name,
                identifier = identifier,
                iconUrl = iconUrl,
                hexColor = hexColor.replace("0x", "#")
            )
        }
    }

/*
    @Throws(p4.b_2::class)
    override fun d(reader: p4.c_2, scale: Float): Any? {
        val token = reader.D()
        val point: PointF
        // Tokens 1 and 3 go through the same shared reader. Any token other than 1, 3 or 7 throws
        // IllegalArgumentException.
        if (token == 1) {
            point = o4.l_2.b(reader, scale)
        } else if (token == 3) {
            point = o4.l_2.b(reader, scale)
        } else {
            if (token != 7) {
                throw IllegalArgumentException("Cannot convert json to point. Next token is " + p4.d_2.a(token))
            }
            // Bare numbers: read x and y, then skip whatever follows.
            point = PointF(reader.A().toFloat() * scale, reader.A().toFloat() * scale)
            while (reader.y()) {
                reader.H()
            }
        }
        return point
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ma_2.b.d0().L()
    }
*/
}
