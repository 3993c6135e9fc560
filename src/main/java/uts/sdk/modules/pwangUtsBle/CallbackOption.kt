/*
 * Carries a success and a fail handler, each receiving a UniError.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Both handlers are marked non-null.
 */
open class CallbackOption(
    @JsonNotNull
    public var success: ((res: UniError) -> Unit),
    @JsonNotNull
    public var fail: ((res: UniError) -> Unit)
) : UTSObject()
