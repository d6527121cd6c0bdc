package dev.zenrino.kube.core

import dev.zenrino.kube.core.model.ResourceMode

/**
 * Sealed, so Kube.install's when covers every kind.
 */
sealed interface KubePlugin {
    data class Resources(val mode: ResourceMode = ResourceMode.LINK, val prefix: String = "static") : KubePlugin

    /** A plugin that adds to a page's head */
    interface Head : KubePlugin {
        /**
         * Gets the current Resources so links use the configured prefix.
         */
        fun head(resources: Resources): String
    }
}
