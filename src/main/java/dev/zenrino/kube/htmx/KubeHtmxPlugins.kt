/*
 * A head plugin that emits an htmx script tag, linked under the resource prefix or inlined from a
 * classpath file that is read once.
 */
package dev.zenrino.kube.htmx

import dev.zenrino.kube.core.KubePlugin
import dev.zenrino.kube.core.model.ResourceMode

object KubeHtmxPlugins : KubePlugin.Head {
    val script by lazy { javaClass.classLoader.getResource("META-INF/resources/webjars/htmx.org/2.0.4/dist/htmx.min.js")!!.readText() }

    override fun head(resources: KubePlugin.Resources) = if (resources.mode == ResourceMode.LINK)
        "<script src=\"/${resources.prefix}/js/htmx.min.js\"></script>" else "<script>$script</script>"
}
