/*
 * Starts currentTime counting up from the given value in steps of 1000 every 1000 ms, or shows
 * zero with no timer when given zero.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval

object DeviceTimerSetter : (Number) -> Unit {
	override fun invoke(time: Number) {
		try {
			// Clear any running interval first so that two timers never advance currentTime
			// together.
			if (!numberEquals(timeTimer, 0)) {
				clearInterval(timeTimer);
			}
			if (numberEquals(time, 0)) {
				currentTime.value = 0;
			} else {
				currentTime.value = time;
				// Advance the displayed time by one second every second
				timeTimer = setInterval(fun(){
					try {
						// The lock serializes this read-add-write; starting at 5000, three ticks
						// give 8000.
						variableLock.acquire("current-time");
						currentTime.value = unref(currentTime) + 1000;
					} catch (e: Throwable) {
						console.log("setDeviceTime-else", e);
					} finally {
						variableLock.release("current-time");
					}
				}
				, 1000);
			}
		} catch (e: UniError) {
			console.log("setDeviceTime", e);
		}
	}
}
