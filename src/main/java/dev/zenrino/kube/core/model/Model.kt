/*
 * Enums, selectors and font descriptions, with path helpers: "fonts/Roboto-Bold.woff2" gives the
 * name "Roboto-Bold.woff2" and the extension "woff2".
 */
package dev.zenrino.kube.core.model

enum class RenderMode { PAGE, VIEW_ONLY }

enum class ResourceMode { LINK, INLINE }

sealed interface Selector {
    data class Class(val name: String) : Selector
}

class Font(val family: String, val resources: List<FontResource>)

class FontResource(val path: String, val weight: Int)

val FontResource.name get() = path.substringAfterLast('/')

val FontResource.extension get() = path.substringAfterLast('.')

/**
 * Reads the classpath file on every access and throws if it is absent.
 */
val FontResource.bytes get() = Font::class.java.classLoader.getResource(path)!!.readBytes()
