package io.sumi.griddiary

/** Where a tooltip stands beside the view it points at. */
enum class TooltipPosition { TOP, BOTTOM, LEFT, RIGHT }
