/*
 * Placeholder art for the library's icon: one plain solid square, 24 dp. It is filled with a
 * SolidColor, so Icon's tint recolours it and a button's checked, unchecked and disabled colours
 * show apart.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val kaitekiIcon: ImageVector = ImageVector.Builder(
    name = "Kaiteki",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).path(fill = SolidColor(Color.Black)) {
    moveTo(4f, 4f)
    lineTo(20f, 4f)
    lineTo(20f, 20f)
    lineTo(4f, 20f)
    close()
}.build()
