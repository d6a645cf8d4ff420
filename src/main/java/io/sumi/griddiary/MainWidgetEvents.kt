package io.sumi.griddiary

/** Posted when a dot of the journal tab's card indicator is picked: show the card at [position]. */
class MainWidgetCurrentChangeEvent(val position: Int)

/** Posted when the cards that the journal tab shows have been changed in their settings. */
class MainWidgetSettingChangeEvent
