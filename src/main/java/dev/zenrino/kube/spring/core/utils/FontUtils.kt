/*
 * Maps a font resource to an HTTP media type from its file extension.
 */
package dev.zenrino.kube.spring.core.utils

import dev.zenrino.kube.core.model.FontResource
import dev.zenrino.kube.core.model.extension
import org.springframework.http.MediaType

/**
 * Checked case-insensitively: woff2 or WOFF2 gives application/x-font-woff, and every other
 * extension gives font/ttf.
 */
val FontResource.contentType: MediaType
    get() = if (extension.lowercase() == "woff2") MediaType.valueOf("application/x-font-woff") else MediaType.valueOf("font/ttf")
