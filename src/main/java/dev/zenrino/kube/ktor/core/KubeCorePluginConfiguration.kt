/*
 * Settings that KubeCore reads at install; the defaults link resources under "static" without
 * htmx.
 */
package dev.zenrino.kube.ktor.core

import dev.zenrino.kube.core.model.ResourceMode

class KubeCorePluginConfiguration(
	var resourceMode: ResourceMode = ResourceMode.LINK,
	var resourcePrefix: String = "static",
	var useHtmx: Boolean = false
)
