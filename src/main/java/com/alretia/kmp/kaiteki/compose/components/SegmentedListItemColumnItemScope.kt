/*
 * Gives each item's content its list item shapes, its index and the total count of items in the
 * column.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemShapes
import androidx.compose.runtime.Immutable

@ExperimentalMaterial3ExpressiveApi
@LayoutScopeMarker
@SegmentedListDsl
@Immutable
interface SegmentedListItemColumnItemScope {
    val shapes: ListItemShapes
    val index: Int
    val count: Int
}
