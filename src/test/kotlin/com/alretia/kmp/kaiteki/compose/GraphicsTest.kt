/*
 * Checks two drawing helpers of the library. rememberTintedVectorPainter should paint a vector's
 * shape in the given tint. strokeToFill should turn a stroked path into a filled outline whose
 * bounds follow the stroke width and cap. The first test renders through the compose rule and
 * reads pixels back. The second works on Path geometry alone, with no composition.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.graphics.rememberTintedVectorPainter
import com.alretia.kmp.kaiteki.compose.graphics.strokeToFill
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class GraphicsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tintedPainterDrawsInItsTint() {
        rule.setContent {
            Box(Modifier.background(Color.White)) {
                Image(rememberTintedVectorPainter(kaitekiIcon, Color.Blue), null, Modifier.size(24.dp).testTag("icon"))
            }
        }
        val pixels = rule.onNodeWithTag("icon").captureToImage().toPixelMap()
        // The centre pixel is taken to lie inside the icon's shape, so it must show the tint and
        // not the background.
        assertEquals(Color.Blue, pixels[pixels.width / 2, pixels.height / 2])
        // The corner pixel falls outside the shape, so the white background of the Box shows
        // through there.
        assertEquals(Color.White, pixels[0, 0])
    }

    @Test
    fun strokedLineFillsItsWidth() {
        val line = Path().apply {
            moveTo(0f, 10f)
            lineTo(100f, 10f)
        }
        // A 4-wide stroke spreads 2 either side of y = 10, giving 8 to 12. A Butt cap adds nothing
        // past the ends at 0 and 100. A Square cap extends each end by half the width, to -2 and
        // 102. The join does not matter for a single segment.
        assertEquals(Rect(0f, 8f, 100f, 12f), line.strokeToFill(4f, 4f, StrokeCap.Butt, StrokeJoin.Miter).getBounds())
        assertEquals(Rect(-2f, 8f, 102f, 12f), line.strokeToFill(4f, 4f, StrokeCap.Square, StrokeJoin.Round).getBounds())
    }
}
