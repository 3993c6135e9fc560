/*
 * Builds the text child for the sync-again button by translating button.sync-again through the
 * page's $t.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

class SyncAgainLabel(private val upgrade: GenPagesDeviceUpgradeUpgrade) : () -> UTSArray<Any>{
	override operator fun invoke():UTSArray<Any>{
		return _uA(
_tD(upgrade.`$t`("button.sync-again"))
)
	}
	
}
