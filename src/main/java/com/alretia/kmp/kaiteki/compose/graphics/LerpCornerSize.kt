/*
 * Gives a corner size partway between two others: both are resolved to pixels for the same shape
 * size and density, then linearly blended by a fixed fraction.
 */
package com.alretia.kmp.kaiteki.compose.graphics

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.lerp

@Immutable
private class LerpCornerSize(
    private val start: CornerSize,
    private val stop: CornerSize,
    private val fraction: Float
) : CornerSize {

    override fun toPx(
        shapeSize: Size,
        density: Density,
    ): Float {
        val startPx = start.toPx(shapeSize, density)
        val stopPx = stop.toPx(shapeSize, density)
        // Example: start 8px, stop 16px and fraction 0.5 give 12px; a fraction outside 0..1 can
        // extrapolate below zero, which the clamp stops.
        return lerp(startPx, stopPx, fraction)
            .coerceAtLeast(0f)
    }
}
