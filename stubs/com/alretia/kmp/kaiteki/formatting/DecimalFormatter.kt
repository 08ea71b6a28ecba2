/*
 * Stand-in for the formatting module of the same maker, which no registry here serves: only the
 * members this library calls, read from java.text for a Locale.
 */
package com.alretia.kmp.kaiteki.formatting

import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalFormatter(locale: Locale = Locale.getDefault()) {
    /**
     * The character that separates the integer part from the fraction in this locale.
     */
    val decimalSeparator: Char = DecimalFormatSymbols.getInstance(locale).decimalSeparator
}
