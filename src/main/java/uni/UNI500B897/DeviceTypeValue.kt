/*
 * Returns an option's value cast to String, and throws if the value holds another type.
 */
package uni.UNI500B897

val DeviceTypeValue = fun(item: DeviceTypeOption): String {
	return item.value as String
};
