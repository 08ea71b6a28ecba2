package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.then
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.alretia.kmp.kaiteki.compose.formatting.rememberDecimalFormatter
import com.alretia.kmp.kaiteki.formatting.DecimalFormatter

/**
 * Creates and remembers an [InputTransformation] that restricts the input to a decimal format
 * with a specified maximum number of decimal places.
 *
 * @param decimalFormatter An optional [DecimalFormatter] to handle the decimal formatting and parsing logic.
 * @param maxDecimalPlaces The maximum allowed number of digits after the decimal separator.
 */
@Stable
@Composable
fun InputTransformation.decimalInput(
    decimalFormatter: DecimalFormatter? = rememberDecimalFormatter(),
    maxDecimalPlaces: Int = 3
): InputTransformation = remember(decimalFormatter, maxDecimalPlaces) {
    // Rebuilt only when the formatter or the decimal limit changes, so the same instance survives
    // recomposition; then() runs the receiver's transformation before this one.
    DecimalInputTransformation(decimalFormatter, maxDecimalPlaces)
}.let { then(it) }

@Preview
@Composable
private fun DecimalInputTransformationPreview() = MaterialTheme {
    // The scaffold's inner padding is applied before the fixed 16 dp so the field clears any
    // scaffold insets.
    Scaffold { innerPadding ->
        val state = rememberTextFieldState()

        // Uses the default formatter and at most three decimal places, chained onto the
        // InputTransformation companion.
        OutlinedTextField(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(16.dp),
            inputTransformation = InputTransformation.decimalInput()
        )
    }
}

/**
 * Keeps an edit only when the whole text is a decimal number: digits, at most one decimal
 * separator (the formatter's, or '.' without one) and at most [maxDecimalPlaces] digits after it.
 * Any other edit is reverted.
 */
private class DecimalInputTransformation(
    private val decimalFormatter: DecimalFormatter?,
    private val maxDecimalPlaces: Int,
) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val parts = asCharSequence().split(decimalFormatter?.decimalSeparator ?: '.')
        val isDecimal = parts.size <= 2 &&
            parts.all { part -> part.all { it in '0'..'9' } } &&
            parts.getOrElse(1) { "" }.length <= maxDecimalPlaces
        if (!isDecimal) revertAllChanges()
    }
}
