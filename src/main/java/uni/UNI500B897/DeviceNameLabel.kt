package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

// Device name, or the "set name" prompt when the name is blank.
internal class DeviceNameLabel(
    val ctx: ComponentInternalInstance?
) : () -> String {
    override fun invoke(): String {
        // A missing or whitespace-only name falls back to the translated prompt.
        var defaultName:String = deviceDetail.value.getString("device_name","").trim()
        if(defaultName == "") {
            defaultName = ctx!!.proxy!!.`$t`("device.setName")
        }
        return defaultName
    }
}
