/*
 * Returns the devices from the computed list whose connection_time is missing or empty. If a
 * UniError is thrown during filtering, it is logged and an empty array is returned.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

/**
 * 功能描述：提供新设备列表数据
 * 输入(Input): bleList - 蓝牙列表 UTSArray<UTSJSONObject>
 * 输出(Side-effect): 异常时输出日志（Logs）
 */
open class NewBleListGetter (
  private val bleList: ComputedRef<UTSArray<UTSJSONObject>>
) : () -> UTSArray<UTSJSONObject> {
  override operator fun invoke(): UTSArray<UTSJSONObject> {
    try {
      // 业务逻辑说明：connection_time 为空的视为新设备
      return bleList.value.filter(fun(item: UTSJSONObject): Boolean {
        // getString falls back to "", so a missing key and an empty value both count as new.
        return item.getString("connection_time", "") == "";
      }
      );
    }
    catch (e: UniError) {
      console.log(e);
      return UTSArray<UTSJSONObject>();
    }

  }
}
