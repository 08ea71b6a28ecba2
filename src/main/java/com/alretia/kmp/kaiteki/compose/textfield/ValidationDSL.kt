/*
 * DSL marker that stops nested validation lambdas from implicitly calling outer receivers.
 */
package com.alretia.kmp.kaiteki.compose.textfield

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@DslMarker
annotation class ValidationDSL
