/*
 * Binds settings under the kube prefix; a missing resources section gets its defaults.
 */
package dev.zenrino.kube.spring.core.configuration

import org.springframework.boot.context.properties.ConfigurationProperties

@ConfigurationProperties(prefix = "kube")
data class KubeProperties(
    val resources: KubeResources = KubeResources()
)
