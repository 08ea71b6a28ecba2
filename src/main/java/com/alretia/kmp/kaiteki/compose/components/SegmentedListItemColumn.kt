/*
 * A column of segmented list items: the items declared in the builder block are laid out in order,
 * a segmented gap apart, each given material's segmented shapes for its place in the column.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

@ExperimentalMaterial3ExpressiveApi
@Composable
fun SegmentedListItemColumn(
    modifier: Modifier = Modifier,
    content: SegmentedListItemColumnScope.() -> Unit,
) {
    val entries = SegmentedListItemColumnScopeImpl().apply(content).entries
    Column(modifier, verticalArrangement = Arrangement.spacedBy(ListItemDefaults.SegmentedGap)) {
        entries.forEachIndexed { index, entry ->
            // Without a key, an item's remembered state follows its position instead.
            if (entry.key != null) {
                key(entry.key) { Item(entry, index, entries.size) }
            } else {
                Item(entry, index, entries.size)
            }
        }
    }
}

@ExperimentalMaterial3ExpressiveApi
@Composable
private fun Item(entry: SegmentedListItemColumnEntry, index: Int, count: Int) {
    val shapes = ListItemDefaults.segmentedShapes(index, count)
    entry.content(SegmentedListItemColumnItemScopeImpl(shapes, index, count))
}
