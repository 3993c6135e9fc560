package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 警告消息类型
 * 各字段为对应警告类型的数值
 */
open class warnMessagesTypes (
    @JsonNotNull
    public var FALLBACK_TO_ROOT: Number,
    @JsonNotNull
    public var NOT_FOUND_PARENT_SCOPE: Number,
    @JsonNotNull
    public var IGNORE_OBJ_FLATTEN: Number,
    @JsonNotNull
    public var DEPRECATE_TC: Number,
): UTSObject() {}
