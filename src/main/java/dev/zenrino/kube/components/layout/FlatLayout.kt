/*
 * Builds escaped HTML fragments: text adds an escaped paragraph, and each nested layout renders to
 * a div carrying its size's class name.
 */
package dev.zenrino.kube.components.layout

import dev.zenrino.kube.core.component.LayoutSize

class FlatLayout(private val size: LayoutSize = LayoutSize.All) {
    private val content = StringBuilder()

    fun text(value: String) {
        // The ampersand is replaced first, so the ampersands of the inserted entities are not
        // escaped a second time.
        content.append("<p>${value.replace("&", "&amp;").replace("<", "&lt;")}</p>")
    }

    fun layout(size: LayoutSize, body: FlatLayout.() -> Unit) {
        content.append(FlatLayout(size).apply(body).render())
    }

    internal fun render() = "<div${size.clazz?.let { " class=\"${it.name}\"" } ?: ""}>$content</div>"
}
