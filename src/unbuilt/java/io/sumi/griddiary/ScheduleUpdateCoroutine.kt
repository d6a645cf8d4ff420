/*
 * Animates the scheduled animation's time source to the target value using the scheduled update's
 * spec. Only when the result's end reason equals 2 and an onFinished callback exists does it
 * report the packed current value and the end state's value.
 */
package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

class ScheduleUpdateCoroutine(
   @JvmField val this_: ScheduledAnimation,
   @JvmField val targetValue: Long,
   @JvmField val lastScheduledTime: ScheduledUpdate
) : suspend (CoroutineScope) -> Unit {

override suspend fun invoke(scope: CoroutineScope) {
val firstFrame = this_.timeSource
val constant = PackedValue(targetValue)
val fc = lastScheduledTime.animationSpec
val ret = firstFrame.animateTo(constant, fc)
if (ret.endReason == 2) {
val lastMonotonicTimeMillis = lastScheduledTime.onFinished
if (lastMonotonicTimeMillis != null) {
val bigint = PackedValue(this_.currentValue)
val endstate = ret.endState
val endVec = endstate.owner
val endVal = endVec.value
lastMonotonicTimeMillis.invoke(bigint, endVal)
}
}
}
}
