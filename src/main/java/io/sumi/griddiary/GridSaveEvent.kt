package io.sumi.griddiary

/** The grids of the entry page entryId as the grid editor saved them. */
class GridSaveEvent(val entryId: String, val titles: List<String>, val contents: List<String>)
