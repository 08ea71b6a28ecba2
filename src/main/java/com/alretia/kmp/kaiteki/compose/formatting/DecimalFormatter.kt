package com.alretia.kmp.kaiteki.compose.formatting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLocale
import com.alretia.kmp.kaiteki.formatting.DecimalFormatter

/**
 * Remembers a [DecimalFormatter] for the current locale, rebuilt only when the locale changes.
 */
@Composable
fun rememberDecimalFormatter(): DecimalFormatter {
    val locale = LocalLocale.current.platformLocale
    return remember(locale) { DecimalFormatter(locale) }
}
