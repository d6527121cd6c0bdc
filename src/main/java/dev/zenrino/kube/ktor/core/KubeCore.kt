/*
 * A Ktor application plugin that, on install, registers Kube's resources plugin from its
 * configuration. It adds the htmx plugins when useHtmx is set, and in LINK mode it mounts routes
 * to serve the resources.
 */
package dev.zenrino.kube.ktor.core

import dev.zenrino.kube.core.Kube
import dev.zenrino.kube.core.KubePlugin
import dev.zenrino.kube.core.model.ResourceMode
import dev.zenrino.kube.htmx.KubeHtmxPlugins
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.routing.routing

val KubeCore = createApplicationPlugin(
	name = "KubeCorePlugin",
	createConfiguration = ::KubeCorePluginConfiguration
) {
	Kube.install(KubePlugin.Resources(
		mode = pluginConfig.resourceMode,
		prefix = pluginConfig.resourcePrefix
	))
	
	
	if (pluginConfig.useHtmx) {
		Kube.install(KubeHtmxPlugins)
	}
	
	// Linked resources need routes to be served from
	if (pluginConfig.resourceMode == ResourceMode.LINK) {
		application.routing {
			resourcesRouting(this, pluginConfig)
		}
	}
}
