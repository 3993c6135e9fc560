/*
 * Records the given number as deviceInfoStore's current 4G RSRP value.
 */
package uni.UNI500B897

object DetailRsrpSetter : (Number) -> Unit {
	override fun invoke(rsrp: Number) {
		deviceInfoStore.current4GRsrp = rsrp;
	}
}
