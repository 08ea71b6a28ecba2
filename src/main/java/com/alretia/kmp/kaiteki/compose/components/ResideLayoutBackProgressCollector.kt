/*
 * Moves the layout with back-gesture progress: each in-progress transition shifts the offset from
 * the Open anchor toward zero, and other transition states are ignored.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.navigationevent.NavigationEventTransitionState
import kotlinx.coroutines.flow.FlowCollector

internal class ResideLayoutBackProgressCollector(
    private val state: ResideLayoutState
) : FlowCollector<NavigationEventTransitionState> {
    override suspend fun emit(transitionState: NavigationEventTransitionState) {
        if (transitionState is NavigationEventTransitionState.InProgress) {
            val draggableState = state.anchoredDraggableState
            val openPos = draggableState.anchors.positionOf(ResideLayoutValue.Open)
            val currentOffset = draggableState.offset
            // NaN means the Open anchor is missing or the offset is not yet set.
            if (!openPos.isNaN() && !currentOffset.isNaN()) {
                // With openPos 300 and progress 0.25, the target is 225, so from offset 300 the
                // delta is -75.
                val target = openPos * (1f - transitionState.latestEvent.progress)
                draggableState.dispatchRawDelta(target - currentOffset)
            }
        }
    }
}
