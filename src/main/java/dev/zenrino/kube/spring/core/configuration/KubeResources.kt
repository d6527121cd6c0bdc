/*
 * Resource settings default to LINK mode and the static prefix; both are mutable for binding.
 */
package dev.zenrino.kube.spring.core.configuration

import dev.zenrino.kube.core.model.ResourceMode

data class KubeResources(
    var mode: ResourceMode = ResourceMode.LINK,
    var prefix: String = "static"
)
