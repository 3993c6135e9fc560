/*
 * Same zero-argument wrapper as SelectDateHandler, delegating straight to its stored callback.
 */
package uni.UNI500B897

internal class SelectEndDateHandler : () -> Unit {
	override fun invoke() {
		selectDate()
	}
	constructor(selectDate: () -> Unit) {
		this.selectDate = selectDate
	}
	private val selectDate: () -> Unit
}
