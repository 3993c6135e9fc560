/*
 * Transfer timeout handler that runs offUpgradeTrans and then upgradeTransFail.
 */
package uni.UNI500B897

internal class UpgradeTransFileTimeoutLambda(private val offUpgradeTrans: () -> Unit, private val upgradeTransFail: () -> Unit): () -> Unit {
    override operator fun invoke() {
        offUpgradeTrans()
        upgradeTransFail()
    }
}
