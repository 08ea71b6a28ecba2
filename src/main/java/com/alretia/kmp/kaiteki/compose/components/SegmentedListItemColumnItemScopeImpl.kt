/*
 * Plain holder that implements the item scope; all three fields are fixed at construction, which
 * fits the Immutable marking.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemShapes
import androidx.compose.runtime.Immutable

@ExperimentalMaterial3ExpressiveApi
@Immutable
internal class SegmentedListItemColumnItemScopeImpl(
    override val shapes: ListItemShapes,
    override val index: Int,
    override val count: Int,
) : SegmentedListItemColumnItemScope
