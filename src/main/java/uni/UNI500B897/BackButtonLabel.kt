/*
 * Builds the back button's content as a one-item array holding the page's translated "button.back"
 * text.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BackButtonLabel (private val page: GenPagesDeviceUpgradeUpgrade): () -> UTSArray<Any> {
    
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(`$t`(page, "button.back"))
        )
    }

}
