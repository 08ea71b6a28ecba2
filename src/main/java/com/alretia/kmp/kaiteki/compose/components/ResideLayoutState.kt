/*
 * Holds the open/closed state of a reside layout by wrapping an AnchoredDraggableState keyed by
 * ResideLayoutValue. The open and close functions animate with the current animationSpec, while
 * snapTo jumps straight to a value. The fraction and offsetOrZero getters turn the raw drag offset
 * into values for drawing. Until anchors are set, the offset reads NaN, and both getters fall back
 * to safe values.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver

@Stable
class ResideLayoutState(
    initialValue: ResideLayoutValue = ResideLayoutValue.Closed
) {
    /**
     * Starts with no anchors, so the offset and anchor positions stay NaN until anchors are
     * supplied.
     */
    internal val anchoredDraggableState = AnchoredDraggableState(initialValue = initialValue)

    /**
     * Used by open and close only; snapTo ignores it.
     */
    internal var animationSpec: AnimationSpec<Float> = AnchoredDraggableDefaults.SnapAnimationSpec

    val currentValue: ResideLayoutValue
        get() = anchoredDraggableState.currentValue

    val settledValue: ResideLayoutValue
        get() = anchoredDraggableState.settledValue

    val targetValue: ResideLayoutValue
        get() = anchoredDraggableState.targetValue

    suspend fun open() = anchoredDraggableState.animateTo(ResideLayoutValue.Open, animationSpec)

    suspend fun close() = anchoredDraggableState.animateTo(ResideLayoutValue.Closed, animationSpec)

    suspend fun snapTo(value: ResideLayoutValue) = anchoredDraggableState.snapTo(value)

    /**
     * Reads settledValue, so it stays false while an opening animation is still running.
     */
    fun isOpen() = settledValue == ResideLayoutValue.Open

    val fraction: Float
        get() {
            val openOffset = anchoredDraggableState.anchors.positionOf(ResideLayoutValue.Open)
            val currentOffset = anchoredDraggableState.offset
            // Falls back to the discrete value when there is no usable open anchor, for example
            // before anchors exist or when Open sits at 0 or below.
            return if (currentOffset.isNaN() || openOffset.isNaN() || openOffset <= 0) {
                if (currentValue == ResideLayoutValue.Open) 1f else 0f
            } else {
                // Runs from 0 at the Closed anchor to 1 at the Open anchor; for example, an offset
                // of 150 with Open at 300 and Closed at 0 gives 0.5.
                anchoredDraggableState.progress(
                    from = ResideLayoutValue.Closed,
                    to = ResideLayoutValue.Open
                )
            }
        }

    internal val offsetOrZero: Float
        get() {
            val offset = anchoredDraggableState.offset
            val openOffset = anchoredDraggableState.anchors.positionOf(ResideLayoutValue.Open)
            // Clamps overshoot into the range 0..openOffset; with Open at 300, an offset of -20
            // becomes 0 and 320 becomes 300.
            return if (offset.isNaN() || openOffset.isNaN()) 0f
            else offset.coerceIn(0f, openOffset)
        }

    companion object {
        /**
         * Saves only the name of targetValue, so a state caught mid-animation restores at its
         * destination; animationSpec is not saved, and an unknown name makes restore return null.
         */
        val Saver = Saver<ResideLayoutState, String>(
            save = {
                it.targetValue.name
            },
            restore = {
                ResideLayoutValue.entries.find { v -> v.name == it }?.let { v -> ResideLayoutState(v) }
            }
        )
    }
}
