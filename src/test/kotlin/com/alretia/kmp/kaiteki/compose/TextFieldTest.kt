/*
 * Tests the validating text field states and the decimal input filter. ValidatingTextFieldState
 * runs its validator on the text when validate() is called. It keeps the raised message readable
 * in composition until the next validation or clearError(), and it offers trim and clear.
 * SimpleValidatingState validates a value read from a MutableState. decimalInput is checked twice:
 * with a dot separator and a two-place limit, and with a German formatter whose separator is a
 * comma.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.alretia.kmp.kaiteki.compose.textfield.SimpleValidatingState
import com.alretia.kmp.kaiteki.compose.textfield.ValidatingTextFieldState
import com.alretia.kmp.kaiteki.compose.textfield.decimalInput
import com.alretia.kmp.kaiteki.formatting.DecimalFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.util.Locale

class TextFieldTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun validationRaisesKeepsAndClearsItsError() {
        // The first require raises a fixed message, and the second builds its message from the
        // text when it fails.
        val field = ValidatingTextFieldState("  42  ") { text ->
            require(text.isNotBlank(), "required")
            require(text.length <= 2) { "at most 2, not ${text.length}" }
        }
        val number = mutableStateOf(-1)
        // raise() with no message still marks an error, which is checked through isError rather
        // than a shown text.
        val simple = SimpleValidatingState(number) { if (it < 0) raise() }
        rule.setContent {
            // validationError is read in composition, so this Text recomposes whenever an error is
            // raised or cleared.
            Text(field.validationError ?: "none", Modifier.testTag("error"))
        }

        // The padded text is 6 characters, so it passes the blank check but fails the length rule
        // with "at most 2, not 6".
        assertFalse(field.validate())
        rule.onNodeWithText("at most 2, not 6").assertExists()
        // trim drops the spaces, leaving two characters that pass both rules.
        field.trim()
        assertEquals("42", field.string)
        assertTrue(field.validate())
        assertFalse(field.isError)
        rule.onNodeWithText("none").assertExists()
        field.clear()
        // clear empties the text, so the blank check fails first and raises "required".
        assertFalse(field.validate())
        rule.onNodeWithText("required").assertExists()
        field.clearError()
        // clearError removes the message without validating again.
        rule.onNodeWithText("none").assertExists()

        assertFalse(simple.validate())
        assertTrue(simple.isError)
        number.value = 3
        // validate reads the state's current value, now 3, so the same validator now passes.
        assertTrue(simple.validate())
        assertFalse(simple.isError)
    }

    @Test
    fun decimalInputKeepsOnlyDecimalNumbers() {
        val field = ValidatingTextFieldState { }
        val germanFormatter = DecimalFormatter(Locale.GERMANY)
        val german = ValidatingTextFieldState { }
        rule.setContent {
            OutlinedTextField(
                field.state,
                Modifier.testTag("dot"),
                inputTransformation = InputTransformation.decimalInput(null, maxDecimalPlaces = 2),
            )
            OutlinedTextField(
                german.state,
                Modifier.testTag("comma"),
                inputTransformation = InputTransformation.decimalInput(germanFormatter),
            )
        }
        val dot = rule.onNodeWithTag("dot")
        // Each piece is typed at the end of the field. "12" and ".5" give 12.5, while "x" and a
        // second "." are refused. "7" gives 12.57, and "3" would make three decimal places, so it
        // is refused too.
        listOf("12", ".5", "x", ".", "7", "3").forEach { dot.performTextInput(it) }
        assertEquals("12.57", field.string)
        // The comma is accepted as the separator here. Neither the following "5" nor a "." is
        // kept, which leaves "3,141".
        listOf("3,141", "5", ".").forEach { rule.onNodeWithTag("comma").performTextInput(it) }
        assertEquals("3,141", german.string)
    }
}
