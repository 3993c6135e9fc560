/*
 * Sets each field to the value at the same index, updates those fields, then calls getConfig.
 */
package uni.UNI500B897

object DeviceConfigValueSetter : (DeviceSetOption) -> Unit {
	override fun invoke(option: DeviceSetOption) {
		option.fields.forEach(fun(item: String, index: Number){
			configControl!!.setFieldValue(item, option.values.get(index));
		}
		);
		configControl!!.update(option.fields);
		getConfig();
	}
}
