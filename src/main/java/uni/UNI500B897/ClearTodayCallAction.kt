package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.setTimeout

/**
 * Returns the failure timer id so the caller can also cancel it.
 */
open class ClearTodayCallAction(private val ctx: ComponentInternalInstance?): () -> Number {
  override operator fun invoke(): Number {
    // Reports failure if the device does not answer within the BLE timeout
    val timeout = setTimeout(ClearTodayTimeoutAction(ctx), globalConfig.getNumber("BleTimeout", 5_000))
    // $once drops the handler after the first reply, so only one success toast shows.
    `$once`(DeviceCMD.clearDayDataEvent, ClearTodaySuccessAction(timeout, ctx));
    return timeout
  }
}
