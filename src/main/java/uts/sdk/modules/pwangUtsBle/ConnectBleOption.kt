/*
 * Holds an address string plus success and fail handlers, each receiving a UniError.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * All three fields are marked non-null.
 */
open class ConnectBleOption(
    @JsonNotNull
    public var address: String,
    @JsonNotNull
    public var success: ((res: UniError) -> Unit),
    @JsonNotNull
    public var fail: ((res: UniError) -> Unit)
) : UTSObject()
