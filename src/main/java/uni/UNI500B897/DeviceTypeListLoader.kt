/*
 * Fetches the device models and passes the result to DeviceTypeListSuccess for storage.
 */
package uni.UNI500B897

val getDeviceTypeList = fun() {
    HXDeviceModel.list().then(DeviceTypeListSuccess)
}
