/*
 * Ktor example app, with a full page at the root and a bare fragment that echoes the name
 * parameter.
 */
package example

import dev.zenrino.kube.core.component.LayoutSize
import dev.zenrino.kube.ktor.core.KubeCore
import dev.zenrino.kube.ktor.core.respondRender
import dev.zenrino.kube.ktor.core.respondRenderView
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.get
import io.ktor.server.routing.routing

fun Application.example() {
    // Enabling htmx adds its script tag to the page head.
    install(KubeCore) { useHtmx = true }
    routing {
        get("/") {
            call.respondRender {
                text("Hello from Kube")
                // A mobile-sized layout renders as a div with the dynamic-mobile class, which the
                // stylesheet hides above 768 pixels.
                layout(LayoutSize.Mobile) { text("Only on mobile") }
            }
        }
        get("/view") { call.respondRenderView { text(call.parameters["name"].orEmpty()) } }
    }
}

fun main() {
    embeddedServer(CIO, 8080, module = Application::example).start(wait = true)
}
