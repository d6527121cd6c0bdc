/*
 * Registers routes under the configured prefix for the stylesheet, the font files and the htmx
 * script.
 */
package dev.zenrino.kube.ktor.core

import dev.zenrino.kube.core.KubeStyling
import dev.zenrino.kube.core.model.bytes
import dev.zenrino.kube.core.model.extension
import dev.zenrino.kube.core.model.name
import dev.zenrino.kube.htmx.KubeHtmxPlugins
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route

fun resourcesRouting(route: Route, config: KubeCorePluginConfiguration) {
	// The CSS is built once, when the routes are set up, so it follows the resource mode in force
	// at that moment.
	val css = KubeStyling.buildStyle()
	route.route(config.resourcePrefix) {
		get("/css/main.css") { call.respondText(css, ContentType.Text.CSS) }
		get("/font/{path}") {
			// Fonts are matched only by file name; an unknown or absent name yields 404.
			val resource = KubeStyling.fonts.flatMap { it.resources }.firstOrNull { it.name == call.parameters["path"] }
				?: return@get call.respond(HttpStatusCode.NotFound)
			call.respondBytes(resource.bytes, ContentType("font", resource.extension))
		}
		get("/js/htmx.min.js") { call.respondText(KubeHtmxPlugins.script, ContentType.Text.JavaScript) }
	}
}
