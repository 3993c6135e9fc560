/*
 * Error contract for this module's failures, requiring a writable numeric errCode.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.IUniError

interface MyApiFail : IUniError {
    override var errCode: Number
}
