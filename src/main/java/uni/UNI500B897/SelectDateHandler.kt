/*
 * Wraps a selectDate callback so it runs with no arguments when invoked.
 */
package uni.UNI500B897

internal class SelectDateHandler : () -> Unit {
	override fun invoke() {
		selectDate()
	}
	constructor(selectDate: () -> Unit) {
		this.selectDate = selectDate
	}
	private val selectDate: () -> Unit
}
