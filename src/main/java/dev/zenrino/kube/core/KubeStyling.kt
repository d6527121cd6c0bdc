/*
 * Generates the shared CSS: one font-face rule per font file, a body default font and width rules
 * hiding the dynamic classes.
 */
package dev.zenrino.kube.core

import dev.zenrino.kube.core.model.Font
import dev.zenrino.kube.core.model.FontResource
import dev.zenrino.kube.core.model.ResourceMode
import dev.zenrino.kube.core.model.bytes
import dev.zenrino.kube.core.model.extension
import dev.zenrino.kube.core.model.name
import dev.zenrino.kube.styling.Selectors
import java.util.Base64

object KubeStyling {
    private const val ROBOTO = "META-INF/resources/webjars/roboto-fontface/0.10.0/fonts/roboto/Roboto-"

    val fonts = listOf(Font("Roboto", listOf(FontResource("${ROBOTO}Regular.woff2", 400), FontResource("${ROBOTO}Bold.woff2", 700))))

    fun buildStyle(): String {
        val faces = fonts.flatMap { font ->
            font.resources.map {
                // In link mode, the font is fetched from the font route under the resource prefix;
                // otherwise, its bytes are embedded as a base64 data URL.
                val url = if (Kube.resources.mode == ResourceMode.LINK) "/${Kube.resources.prefix}/font/${it.name}"
                else "data:font/${it.extension};base64,${Base64.getEncoder().encodeToString(it.bytes)}"
                "@font-face{font-family:'${font.family}';font-weight:${it.weight};src:url($url)}"
            }
        }
        // The breakpoints 768 and 769 mean each width hides exactly one class: at 768 the desktop
        // class is hidden, and at 769 the mobile class is hidden.
        return faces.joinToString("") + "body{font-family:'${fonts[0].family}'}" +
            "@media(max-width:768px){.${Selectors.dynamicDesktop.name}{display:none}}" +
            "@media(min-width:769px){.${Selectors.dynamicMobile.name}{display:none}}"
    }
}
