package uts.sdk.modules.limeSqlite

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/**
 * SqliteFail 接口的实现类
 * 用于表示 SQLite 操作的错误信息
 */
open class SqliteFailImpl : UniError, SqliteFail {
    /**
     * 错误码
     */
    override var errCode: Number = 0

    /**
     * 错误信息
     */
    override var errMsg: String = ""

    /**
     * 其他相关错误信息
     */
    override var errMsgs: UTSArray<Any> = UTSArray()

    /**
     * 构造函数
     * @param errCode 错误码
     * @param msg 错误信息
     */
    constructor(errCode: Number, msg: String? = null) : super() {
        this.errMsgs = UTSArray()
        this.errCode = errCode
        // An explicit message wins, then the sqliteErrors entry for the code, else an empty
        // string.
        this.errMsg = msg ?: sqliteErrors[errCode] ?: ""
        this.setErrSubject(uniErrorSubject)
    }
}
