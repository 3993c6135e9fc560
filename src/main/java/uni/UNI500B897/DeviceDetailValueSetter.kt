package uni.UNI500B897

/**
 * Pairs fields[i] with values[i], sets each on deviceControl and passes it to
 * setDeviceDetailField, then updates all fields.
 */
object DeviceDetailValueSetter : (DeviceSetOption) -> Unit {
	override fun invoke(option: DeviceSetOption) {
		option.fields.forEach(fun(item: String, index: Number){
			deviceControl!!.setFieldValue(item, option.values.get(index));
			setDeviceDetailField(item, option.values.get(index));
		}
		);
		deviceControl!!.update(option.fields);
	}
}
