/*
 * Serves the generated stylesheet and font files over HTTP under the configured prefix. With the
 * default prefix, the paths are /static/css/main.css and /static/font/{name}. The controller is
 * registered only when the resources mode is LINK or unset. The stylesheet is built once, on first
 * request; fonts are found by file name across the resources of all fonts.
 */
package dev.zenrino.kube.spring.core.controller

import dev.zenrino.kube.core.KubeStyling
import dev.zenrino.kube.core.model.FontResource
import dev.zenrino.kube.core.model.bytes
import dev.zenrino.kube.core.model.name
import dev.zenrino.kube.spring.core.utils.contentType
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@ConditionalOnProperty(value = ["kube.resources.mode"], havingValue = "LINK", matchIfMissing = true)
@RequestMapping("/\${kube.resources.prefix:static}")
class ResourcesController {

    /**
     * Built lazily on first access and then reused for every later request.
     */
    private val mainCss by lazy { KubeStyling.buildStyle() }

    @GetMapping("/css/main.css")
    fun getCss(): ResponseEntity<String> {
        val headers = HttpHeaders().apply {
            contentType = MediaType.valueOf("text/css")
        }
        return ResponseEntity(mainCss, headers, HttpStatus.OK)
    }

    @GetMapping("/font/{path}")
    fun getFont(@PathVariable("path") path: String): ResponseEntity<ByteArray> {
        // The first resource whose name equals the path wins; no match returns 404 with no body.
        val resource: FontResource = KubeStyling.fonts
            .flatMap { it.resources }
            .firstOrNull { it.name == path }
            ?: return ResponseEntity(HttpStatus.NOT_FOUND)
        val headers = HttpHeaders().apply {
            // The media type follows the file extension.
            contentType = resource.contentType
        }
        return ResponseEntity(resource.bytes, headers, HttpStatus.OK)
    }
}
