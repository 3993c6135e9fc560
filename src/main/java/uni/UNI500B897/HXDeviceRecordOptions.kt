package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

//设备统计数据
open class HXDeviceRecordOptions (
    @JsonNotNull
    var sn: String,//设备标识
    @JsonNotNull
    var enter: Number, //进数量
    @JsonNotNull
    var leave: Number, //出数量
    @JsonNotNull
    var record_time: String, //统计时间
): UTSObject() {
}
