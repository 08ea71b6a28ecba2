/*
 * Provides a remembered Painter that draws an ImageVector through a tint ColorFilter. The vector
 * painter and the filter are each remembered separately, then wrapped in a private delegating
 * painter. Because that wrapper is keyed on both, it is rebuilt only when the vector painter or
 * the tint and blend mode change.
 */
package com.alretia.kmp.kaiteki.compose.graphics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun rememberTintedVectorPainter(
    imageVector: ImageVector,
    tint: Color = LocalContentColor.current,
    blendMode: BlendMode = BlendMode.SrcIn,
): Painter {
    val vectorPainter = rememberVectorPainter(imageVector)
    // Keying on tint and blendMode keeps the same ColorFilter instance across recompositions. The
    // remember below therefore reuses its TintedPainter instead of allocating one each time.
    val colorFilter = remember(tint, blendMode) {
        ColorFilter.tint(tint, blendMode)
    }
    return remember(vectorPainter, colorFilter) {
        TintedPainter(vectorPainter, colorFilter)
    }
}

/**
 * The preview renders one row per int in the range, 0x100 = 256 rows. Each row holds ten copies of
 * the check icon over backgrounds with increasing opacity.
 */
@Preview
@Composable
private fun TintedVectorPainterPreview() = MaterialTheme {
    (0xFF000000.toInt() ..<0xFF000100.toInt()).forEach { color ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            val painter = rememberTintedVectorPainter(Icons.Default.Check, tint = Color(color))
            repeat(10) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.background(Color.LightGray.copy(alpha = it / 9f))
                )
            }
        }
    }
}

// Draws the delegate painter with the given color filter applied.
private class TintedPainter(
    private val delegate: Painter,
    private val colorFilter: ColorFilter,
) : Painter() {

    /**
     * Reporting the delegate's intrinsic size lets layout measure the tinted icon exactly like the
     * untinted vector.
     */
    override val intrinsicSize get() = delegate.intrinsicSize

    override fun DrawScope.onDraw() {
        // Drawing the delegate at this scope's size scales it to the bounds it is given, with the
        // tint filter applied.
        delegate.apply { draw(size, colorFilter = colorFilter) }
    }

}
