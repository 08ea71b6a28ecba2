/*
 * Holds composable lambdas that stack the five filled tonal icon button sizes in a padded column,
 * with a second lambda reusing that column inside a Material surface.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.kaitekiIcon

object ComposableSingletonsFilledTonalIconButtonKt {
  // Shows every filled tonal icon button size in a column.
  internal val sizesColumn: @Composable () -> Unit = {
    Column(
      modifier = Modifier.safeDrawingPadding().padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // Each button gets an empty click handler and the same kaitekiIcon, so only the size differs
      // between rows.
      FilledTonalIconButtonExtraSmall({ }, kaitekiIcon)
      FilledTonalIconButtonSmall({ }, kaitekiIcon)
      FilledTonalIconButtonMedium({ }, kaitekiIcon)
      FilledTonalIconButtonLarge({ }, kaitekiIcon)
      FilledTonalIconButtonExtraLarge({ }, kaitekiIcon)
    }
  }

  /**
   * Surface supplies the theme's surface background and content color, which the bare column
   * lacks.
   */
  internal val sizesOnSurface: @Composable () -> Unit = {
    Surface(content = sizesColumn)
  }
}
