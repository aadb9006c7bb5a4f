/*
 * Declares a marker annotation for files, classes, constructors, functions, property accessors and
 * fields.
 */
package f

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FILE
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * BINARY retention keeps the annotation in compiled class files for tools that read bytecode, but
 * runtime reflection can't see it.
 */
@Retention(BINARY)
@Target(
    FILE,
    ANNOTATION_CLASS,
    CLASS,
    ANNOTATION_CLASS,
    CONSTRUCTOR,
    FUNCTION,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    FIELD
)
annotation class Keep
