package uts.sdk.modules.limeSqlite

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray

/**
 * Error passed to fail callbacks; errCode and errMsg come from IUniError.
 */
interface SqliteFail : IUniError {
    var errMsgs: UTSArray<Any>
}
