package com.alretia.kmp.kaiteki.compose.navigation

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Holds one shared drag-handle lambda, so every sheet reuses the same instance.
 */
object ComposableSingletonsBottomSheetSceneStrategy {
    // Default drag handle shown on bottom sheets
    internal val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
