/*
 * A callback that calls offUpgradeTrans only when isConnect is false at the moment it runs, and
 * otherwise does nothing.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

open class OffUpgradeIfDisconnected (private val isConnect: Ref<Boolean>, private val offUpgradeTrans: () -> Unit): () -> Unit {
    
    override fun invoke() {
        offIfDisconnected()
    }

    fun offIfDisconnected() {
        if (!isConnect.value) {
            offUpgradeTrans()
        }
    }

}
