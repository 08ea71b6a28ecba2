/*
 * Collects declared items into entries in the order they are called, for callers to read after
 * running the builder block.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable

@ExperimentalMaterial3ExpressiveApi
internal class SegmentedListItemColumnScopeImpl : SegmentedListItemColumnScope {

    val entries = mutableListOf<SegmentedListItemColumnEntry>()

    override fun item(
        key: Any?,
        content: @Composable (SegmentedListItemColumnItemScope.() -> Unit)
    ) {
        // Null or duplicate keys are stored exactly as given, with no check made here.
        entries += SegmentedListItemColumnEntry(key, content)
    }
}
