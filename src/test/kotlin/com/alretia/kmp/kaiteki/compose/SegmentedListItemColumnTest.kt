/*
 * Tests the item scope of SegmentedListItemColumn. items and item calls add rows in call order,
 * and each row sees its own index and the column's total count. Each row's shapes match
 * ListItemDefaults.segmentedShapes for its position. A second test checks that keyed rows keep
 * their remembered values when their order changes.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.alretia.kmp.kaiteki.compose.components.SegmentedListItemColumn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class SegmentedListItemColumnTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun itemsThenItemGiveFourRowsInOrder() {
        val shapes = mutableMapOf<Int, ListItemShapes>()
        val expected = mutableMapOf<Int, ListItemShapes>()
        rule.setContent {
            SegmentedListItemColumn {
                // count covers every row of the column, so the three items and the single item all
                // report 4, with index running from 0 to 3.
                items(3) { Text("row $it: $index of $count") }
                item { Text("last: $index of $count") }
            }
            SegmentedListItemColumn {
                // Records the shapes each row receives, by its index, for comparison after
                // composition.
                items(4) { shapes[index] = this.shapes }
            }
            // Expected shapes for the first and last of four rows, computed the same way inside
            // composition.
            expected[0] = ListItemDefaults.segmentedShapes(0, 4)
            expected[3] = ListItemDefaults.segmentedShapes(3, 4)
        }
        val tops = listOf("row 0: 0 of 4", "row 1: 1 of 4", "row 2: 2 of 4", "last: 3 of 4")
            .map { rule.onNodeWithText(it).assertExists().getBoundsInRoot().top }
        // Each row must sit strictly below the one before, so the rows keep their call order.
        assertTrue(tops.zipWithNext().all { (a, b) -> a < b })
        assertEquals(expected[0]!!.shape, shapes[0]!!.shape)
        assertEquals(expected[3]!!.shape, shapes[3]!!.shape)
    }

    @Test
    fun keysKeepRememberedStateWhenReordered() {
        val order = mutableStateListOf("a", "b", "c")
        rule.setContent {
            SegmentedListItemColumn {
                items(order.size, key = { order[it] }) {
                    // With a key, this remember belongs to the key and not the position, so each
                    // key keeps the value it first stored.
                    val remembered = remember { order[it] }
                    Text("${order[it]} remembers $remembered")
                }
            }
        }
        // Reversing moves every row. If state followed position instead of key, the first row
        // would read "c remembers a".
        order.reverse()
        listOf("a", "b", "c").forEach { rule.onNodeWithText("$it remembers $it").assertExists() }
    }
}
