package io.sumi.griddiary

import org.greenrobot.eventbus.EventBus

/** Another name under which the code reaches the app's event bus. */
object EventHub {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
