/*
 * Converts between the image-filter tabs and deep-link filter types, and builds a preset filter
 * config from a filter deep link.
 */
package app.util.ext

import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.PresetFilterConfig

fun FilterTab.toDeepLinkFilterType(): DeepLinkFilterType {
    // Used as an expression, so this when must cover every constant; a new enum value will not
    // compile until it is mapped here.
    return when (this) {
        FilterTab.FILTER -> DeepLinkFilterType.FILTER
        FilterTab.GLITCH -> DeepLinkFilterType.GLITCH
        FilterTab.OVERLAY -> DeepLinkFilterType.OVERLAY
        FilterTab.ADJUST -> DeepLinkFilterType.ADJUST
    }
}

fun DeepLinkResult.FilterDeepLinkData.toPresetFilterConfig(): PresetFilterConfig {
    // Each id is wrapped only if present: filterId "f1" with no other ids gives
    // PresetFilter("f1"), null, null.
    return PresetFilterConfig(
        filterId?.let { PresetFilter(it) },
        glitchId?.let { PresetFilter(it) },
        overlayId?.let { PresetFilter(it) }
    )
}

fun DeepLinkFilterType.toFilterTab(): FilterTab {
    // The inverse of toDeepLinkFilterType, so a value converted both ways comes back unchanged.
    return when (this) {
        DeepLinkFilterType.FILTER -> FilterTab.FILTER
        DeepLinkFilterType.GLITCH -> FilterTab.GLITCH
        DeepLinkFilterType.OVERLAY -> FilterTab.OVERLAY
        DeepLinkFilterType.ADJUST -> FilterTab.ADJUST
    }
}
