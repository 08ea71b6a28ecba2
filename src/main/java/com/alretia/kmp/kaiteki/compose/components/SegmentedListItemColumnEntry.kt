/*
 * Records one declared list item, holding its optional key and the composable content that is
 * later run inside an item scope.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@ExperimentalMaterial3ExpressiveApi
@Immutable
internal class SegmentedListItemColumnEntry(
    val key: Any?,
    val content: @Composable SegmentedListItemColumnItemScope.() -> Unit
)
