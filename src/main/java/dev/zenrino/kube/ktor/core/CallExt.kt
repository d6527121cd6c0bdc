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
	contract {
		callsInPlace(body, InvocationKind.EXACTLY_ONCE)
	}
	
	val instance = FlatLayout()
	instance.body()
	val content = Kube.render(mode, instance)
	this.respondText(content, ContentType.Text.Html, status)
}

@OptIn(ExperimentalContracts::class)
suspend inline fun RoutingCall.respondRenderView(
	status: HttpStatusCode = HttpStatusCode.OK,
	body: FlatLayout.() -> Unit
) {
	contract {
		callsInPlace(body, InvocationKind.EXACTLY_ONCE)
	}
	
	val mode = RenderMode.VIEW_ONLY
	val instance = FlatLayout()
	instance.body()
	val content = Kube.render(mode, instance)
	this.respondText(content, ContentType.Text.Html, status)
}
