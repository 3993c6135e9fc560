/*
 * Builds an error from a numeric code: the subject is fixed, the message comes from the
 * MyAPIErrors lookup, and data is attached only when given.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.numberEquals

open class MyApiFailImpl(errCode: Number, data: Any = 0) : UniError(), MyApiFail {
    init {
        this.errSubject = UniErrorSubject
        this.errCode = errCode
        // Codes missing from MyAPIErrors get an empty message.
        this.errMsg = MyAPIErrors[errCode] ?: ""
        // The default data of 0 means no data, so data stays unset.
        if (!numberEquals(data, 0)) {
            this.data = data
        }
    }
}
