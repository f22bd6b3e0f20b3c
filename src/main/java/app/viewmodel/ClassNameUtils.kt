package app.viewmodel

import kotlin.reflect.KClass

/**
 * Utility methods for class names
 */
internal fun KClass<*>.qualifiedName() = qualifiedName
