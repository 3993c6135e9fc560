/*
 * Hands each numeric change-event value to trySetRefValue together with the shared timeType ref.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class TimeTypeChangeHandler : (Number) -> Unit {
	override fun invoke(event: Number) {
		trySetRefValue(timeType, event)
	}
	constructor(timeType: Ref<Number>) {
		this.timeType = timeType
	}
	private val timeType: Ref<Number>
}
