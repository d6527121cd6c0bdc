/*
 * Models three layout sizes as a closed set, each holding an optional class selector; All holds
 * none.
 */
package dev.zenrino.kube.core.component

import dev.zenrino.kube.core.model.Selector
import dev.zenrino.kube.styling.Selectors

sealed class LayoutSize(internal val clazz: Selector.Class?) {
    data object All : LayoutSize(null)
    data object Desktop : LayoutSize(Selectors.dynamicDesktop)
    data object Mobile : LayoutSize(Selectors.dynamicMobile)
}
