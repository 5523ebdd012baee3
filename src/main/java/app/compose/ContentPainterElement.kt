/*
 * Carries five drawing values into an Episode node. h() builds a fresh node holding them, and j()
 * overwrites them on an existing node. j() runs N0.k_2.k only when the old and new painters' h()
 * results differ, and runs N0.k_2.j on every update. equals and hashCode cover the same five
 * values.
 */
package app.compose

import N0.Z_2

class ContentPainterElement(
    val painter: LiveStreamCompanion,
    val alignment: n0.d_2,
    val contentScale: L0.h_2,
    val alpha: Float,
    val colorFilter: u0.k_2?,
) : Z_2() {

    override fun h(): n0.o_2 {
        val s = Episode()
        s.painter = painter
        s.alignment = alignment
        s.contentScale = contentScale
        s.alpha = alpha
        s.colorFilter = colorFilter
        return s
    }

    override fun j(node: n0.o_2) {
        val contentNode = node as Episode
        // Read before the painter field is overwritten, since afterwards only the new painter can
        // be reached.
        val oldSize = contentNode.painter.h()
        // Re-measure only when the painter's intrinsic size changed.
        val intrinsicSizeUnchanged = t0.j_2.a(oldSize, painter.h())
        contentNode.painter = painter
        contentNode.alignment = alignment
        contentNode.contentScale = contentScale
        contentNode.alpha = alpha
        contentNode.colorFilter = colorFilter
        // k is skipped when the sizes match, while j below runs either way.
        if (!intrinsicSizeUnchanged) { N0.k_2.k(contentNode) }
        N0.k_2.j(contentNode)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo, unlike ==, treats NaN as equal to itself and 0.0 as unequal to -0.0, which
        // matches Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false
        return true
    }

    override fun toString(): String {
        return "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
