package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.numberEquals

open class MyApiFailImpl(errCode: Number, data: Any = 0) : UniError(), MyApiFail {
    init {
        this.errSubject = uniErrorSubject
        this.errCode = errCode
        // Codes missing from myAPIErrors get an empty message.
        this.errMsg = myAPIErrors[errCode] ?: ""
        // A data of 0 counts as absent and is never stored.
        if (!numberEquals(data, 0)) {
            this.data = data
        }
    }
}
