/*
 * CSS class selectors that the generated stylesheet hides by screen width.
 */
package dev.zenrino.kube.styling

import dev.zenrino.kube.core.model.Selector

object Selectors {
    val dynamicDesktop = Selector.Class("dynamic-desktop")
    val dynamicMobile = Selector.Class("dynamic-mobile")
}
