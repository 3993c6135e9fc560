/*
 * Builds the pull-to-refresh indicator for the scan list from the refresher's status. Three rows
 * are always created and shown or hidden with vShow: an arrow-down row while pulling, an arrow-up
 * row when ready, and a checkbox row when done or rebounding. The row with the circle spinner
 * exists only while status is loading. Icons take the theme color from currentTheme, and every
 * text is translated through ctx.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class PullRefreshSlot(
    private val uniIcons: Any?,
    private val ctx: GenPagesDeviceAddAdd,
    private val uniLoading: Any?,
) : (GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSlotDataRefresher) -> UTSArray<Any?> {
    override fun invoke(p: GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSlotDataRefresher): UTSArray<Any?> {
        val status = p.status
        // Each row's key is the status plus a fixed digit, so status ready gives keys ready1 to
        // ready4, and every key changes whenever the status does.
        return _uA(
            withDirectives(
                _cE("view", _uM("class" to "uni-row aic", "key" to (status + "1")), _uA(
                    _cV(uniIcons, _uM("class" to "mr5", "type" to "arrow-down", "color" to unref(currentTheme).getString("theme"), "size" to 24), null, 8, _uA("color")),
                    _cE("text", null, _tD(`$t`(ctx, "msg.scan-down")), 1),
                )),
                _uA(
                    _uA(vShow, status == "pulling")
                )
            ),
            withDirectives(
                _cE("view", _uM("class" to "uni-row aic", "key" to (status + "2")), _uA(
                    _cV(uniIcons, _uM("class" to "mr5", "type" to "arrow-up", "color" to unref(currentTheme).getString("theme"), "size" to 24), null, 8, _uA("color")),
                    _cE("text", null, _tD(`$t`(ctx, "msg.scan-song")), 1),
                )),
                _uA(
                    _uA(vShow, status == "ready")
                )
            ),
            if (status == "loading") {
                _cE("view", _uM("class" to "uni-row aic", "key" to (status + "3")), _uA(
                    _cV(uniLoading, _uM("class" to "mr5", "type" to "circle", "color" to unref(currentTheme).getString("theme")), null, 8, _uA("color")),
                    _cE("text", null, _tD(`$t`(ctx, "msg.scan")), 1),
                ))
            } else {
                // When not loading, this placeholder comment keeps the array at four children, so
                // the other rows keep their positions.
                _cC("v-if", true)
            },
            withDirectives(
                _cE("view", _uM("class" to "uni-row aic", "key" to (status + "4")), _uA(
                    _cV(uniIcons, _uM("class" to "mr5", "type" to "checkbox", "color" to unref(currentTheme).getString("theme"), "size" to 24), null, 8, _uA("color")),
                    _cE("text", null, _tD(`$t`(ctx, "msg.scan-end")), 1),
                )),
                _uA(
                    _uA(vShow, status == "done" || status == "rebounding")
                )
            )
        )
    }
}
