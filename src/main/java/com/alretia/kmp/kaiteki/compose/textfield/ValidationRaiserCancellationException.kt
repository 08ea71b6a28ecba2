/*
 * Signal thrown by every raise overload to stop the running validator.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import java.util.concurrent.CancellationException

internal class ValidationRaiserCancellationException : CancellationException("Validation failed")
