/*
 * Autoconfiguration that binds the kube properties, scans this package for beans, and installs the
 * resources plugin from those settings.
 */
package dev.zenrino.kube.spring.core.configuration

import dev.zenrino.kube.core.Kube
import dev.zenrino.kube.core.KubePlugin
import org.springframework.boot.autoconfigure.AutoConfiguration
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.context.annotation.ComponentScan

/**
 * Autoconfiguration-class, that enables Kube
 */
@AutoConfiguration
@EnableConfigurationProperties(KubeProperties::class)
@ComponentScan("dev.zenrino.kube.spring.core")
class KubeConfiguration(
    properties: KubeProperties
) {

    init {
        // Runs in the constructor, so installation happens when Spring creates this bean.
        Kube.install(
            KubePlugin.Resources(properties.resources.mode, properties.resources.prefix)
        )
    }
}
