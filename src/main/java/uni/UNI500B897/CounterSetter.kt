/*
 * Writes the first number into enter and the second into leave.
 */
package uni.UNI500B897

object CounterSetter : (Number, Number) -> Unit {
	override fun invoke(en: Number, out: Number) {
		enter.value = en;
		leave.value = out;
	}
}
