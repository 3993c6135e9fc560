/*
 * Answers every back-press event with the current value of a shared BooleanRef and ignores the
 * options. Because the value is read on each call, later writes to that box change the answer.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnBackPressOptions
import kotlin.jvm.internal.Ref

internal class OnBackPressHandler : (OnBackPressOptions) -> Boolean {
	override fun invoke(_options: OnBackPressOptions): Boolean {
		return isSync.element
	}
	constructor(isSync: Ref.BooleanRef) {
		this.isSync = isSync
	}
	private val isSync: Ref.BooleanRef
}
