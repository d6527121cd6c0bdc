/*
 * Assembles HTML output from a root layout, the installed plugins and the stylesheet. Resource
 * plugins replace the current resource settings, while head plugins accumulate. View-only mode
 * returns just the fragment; page mode wraps it in a full document.
 */
package dev.zenrino.kube.core

import dev.zenrino.kube.components.layout.FlatLayout
import dev.zenrino.kube.core.model.RenderMode
import dev.zenrino.kube.core.model.ResourceMode

object Kube {
    internal var resources = KubePlugin.Resources()
    /**
     * A linked set keeps plugins in install order and drops repeated installs of an equal plugin.
     */
    private val heads = LinkedHashSet<KubePlugin.Head>()
    /**
     * Built only on first use, with whatever resource settings are installed at that moment.
     */
    private val inlineStyle by lazy { "<style>${KubeStyling.buildStyle()}</style>" }

    fun install(plugin: KubePlugin) {
        when (plugin) {
            is KubePlugin.Resources -> resources = plugin
            is KubePlugin.Head -> heads += plugin
        }
    }

    fun render(mode: RenderMode, root: FlatLayout): String {
        if (mode == RenderMode.VIEW_ONLY) return root.render()
        val style = if (resources.mode == ResourceMode.LINK) "<link rel=\"stylesheet\" href=\"/${resources.prefix}/css/main.css\">"
        else inlineStyle
        return "<!DOCTYPE html><html><head>$style${heads.joinToString("") { it.head(resources) }}</head><body>${root.render()}</body></html>"
    }
}
