/*
 * Supplies default sizes, scales, rotation, camera distance and shape for a reside layout, plus
 * animation and scrim colors taken from the Material theme. The theme-based values are composable
 * getters, so they read the current theme on each call and can only be read during composition.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ResideLayoutDefaults {
    public val OverhangSize: Dp = 80.dp
    public val ParallaxDistance: Dp = 0.dp

    /**
     * Kept as the exact fraction 2/3, which is about 0.667.
     */
    public val ContentOpenScale: Float = 2f / 3f
    public val ContentOpenRotation: Float = -10f
    public val MenuClosedScale: Float = 1.2f

    public val CameraDistance: Float = 8f

    public val ContentShape: Shape = RectangleShape

    public val AnimationSpec: AnimationSpec<Float>
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.motionScheme.defaultSpatialSpec()

    /**
     * Both scrim colors copy the theme scrim color with this alpha, so the content scrim and the
     * menu dim always look the same.
     */
    private val ScrimAlpha = 0.32f

    public val ContentScrimColor: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.scrim.copy(alpha = ScrimAlpha)

    public val MenuDimColor: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.scrim.copy(alpha = ScrimAlpha)
}
