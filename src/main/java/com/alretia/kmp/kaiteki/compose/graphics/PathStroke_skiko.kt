/*
 * Turns the outline of a stroked Compose path into a path that can be filled, using Skia. The
 * Compose cap and join styles are mapped onto a temporary stroke-mode Skia paint. Skia then
 * computes the fill geometry, and the result is converted back into a Compose path.
 */
package com.alretia.kmp.kaiteki.compose.graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asSkiaPath
import org.jetbrains.skia.Paint
import org.jetbrains.skia.PaintMode
import org.jetbrains.skia.PaintStrokeCap
import org.jetbrains.skia.PaintStrokeJoin
import org.jetbrains.skia.PathUtils

fun Path.strokeToFill(
    strokeWidth: Float,
    miter: Float,
    cap: StrokeCap,
    join: StrokeJoin
): Path {
    val paint = Paint().apply {
        mode = PaintMode.STROKE
        this.strokeWidth = strokeWidth
        strokeMiter = miter
        // Only Round and Square are mapped explicitly, so Butt and any other cap become BUTT.
        strokeCap = when (cap) {
            StrokeCap.Round -> PaintStrokeCap.ROUND
            StrokeCap.Square -> PaintStrokeCap.SQUARE
            else -> PaintStrokeCap.BUTT
        }
        // Likewise, every join except Round and Bevel becomes MITER, which uses the miter limit.
        strokeJoin = when (join) {
            StrokeJoin.Round -> PaintStrokeJoin.ROUND
            StrokeJoin.Bevel -> PaintStrokeJoin.BEVEL
            else -> PaintStrokeJoin.MITER
        }
    }
    try {
        return PathUtils.fillPathWithPaint(
            asSkiaPath(),
            paint
        ).asComposePath()
    } finally {
        // The paint is closed in finally so it is released whether or not the fill computation
        // throws.
        paint.close()
    }
}
