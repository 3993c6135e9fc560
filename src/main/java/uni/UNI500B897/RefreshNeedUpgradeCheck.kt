/*
 * A plain callback that reruns the upgrade check and discards the promise that getIsNeedUpgrade
 * returns.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

open class RefreshNeedUpgradeCheck (private val getIsNeedUpgrade: () -> UTSPromise<Unit>): () -> Unit {
    
    override fun invoke() {
        runGetIsNeedUpgrade()
    }

    fun runGetIsNeedUpgrade() {
        getIsNeedUpgrade()
    }

}
