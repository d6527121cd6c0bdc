/*
 * Extensions let a Ktor route fill a fresh FlatLayout through a builder lambda, render it with
 * Kube and send the result as text/html with the given status. respondRenderView is respondRender
 * with the mode fixed to RenderMode.VIEW_ONLY.
 */
package dev.zenrino.kube.ktor.core

import dev.zenrino.kube.components.layout.FlatLayout
import dev.zenrino.kube.core.Kube
import dev.zenrino.kube.core.model.RenderMode
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingCall
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
suspend inline fun RoutingCall.respondRender(
	status: HttpStatusCode = HttpStatusCode.OK,
	mode: RenderMode = RenderMode.PAGE,
	body: FlatLayout.() -> Unit
) {
	// The contract lets callers assign a val inside body, because the compiler knows body runs
	// exactly once here.
	contract {
		callsInPlace(body, InvocationKind.EXACTLY_ONCE)
	}
	
	val instance = FlatLayout()
	// Rendering starts only after body returns, so the layout is complete when it is rendered.
	instance.body()
	respondText(Kube.render(mode, instance), ContentType.Text.Html, status)
}

@OptIn(ExperimentalContracts::class)
suspend inline fun RoutingCall.respondRenderView(
	status: HttpStatusCode = HttpStatusCode.OK,
	body: FlatLayout.() -> Unit
) {
	contract {
		callsInPlace(body, InvocationKind.EXACTLY_ONCE)
	}
	
	val instance = FlatLayout()
	instance.body()
	respondText(Kube.render(RenderMode.VIEW_ONLY, instance), ContentType.Text.Html, status)
}
