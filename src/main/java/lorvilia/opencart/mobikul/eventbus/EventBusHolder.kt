/*
 * Both getters return EventBus.getDefault(), the library's shared default bus.
 */
package lorvilia.opencart.mobikul.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusHolder {
    fun getInstance(): EventBus? = EventBus.getDefault()
    fun getEventBus(): EventBus? = EventBus.getDefault()
}
