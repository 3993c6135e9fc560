/*
 * A uni-app "about" page that shows a list with the app version, a filing entry shown only for the
 * zh-CN locale, and an upgrade check that runs on tap. The companion's setup runs per page
 * instance. It registers an onLoad hook that sets the translated title and reads the version into
 * a ref. It then returns a render function that rebuilds the list from that ref and the current
 * locale, so it re-renders whenever either value changes.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.utsOpenSchema.openSchema
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions

open class GenPagesTabbarAboutAppInfoAppInfo : Page {
    companion object {
        var setup: (__props: GenPagesTabbarAboutAppInfoAppInfo) -> Any? = fun(__props: GenPagesTabbarAboutAppInfoAppInfo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabbarAboutAppInfoAppInfo
            val _cache = __ins.renderCache;
            // The version starts empty and is filled only by getVersion, which onLoad calls.
            val version = ref("");
            val info = getCurrentInstance()!!.proxy;
            val getVersion = fun() {
                // Only appVersion and appVersionCode are requested, and only appVersion is read.
                // The call is synchronous, so the version is set before onLoad returns.
                val appInfo = getAppBaseInfo(GetAppBaseInfoOptions(_uA("appVersion", "appVersionCode")));
                version.value = appInfo.appVersion as String;
            }
            val goBeiAn = fun() {
                openSchema("https://beian.miit.gov.cn/#/Integrated/index");
            }
            val checkAppUpgrade = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Before privacy consent the check does nothing at all: it neither calls
                    // checkUpgrade nor shows a toast.
                    if (!(isAgreePrivacy.value)) {
                        return@w;
                    }
                    // A false result from checkUpgrade shows the last-version toast. A true result
                    // shows nothing here.
                    if (!await(checkUpgrade())) {
                        hxToast(info!!.`$t`("toast.last-version"));
                    }
                });
            }
            onLoad(fun(_: OnLoadOptions) {
                // The title is set here rather than in static config so that it follows the
                // current translation.
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = info!!.`$t`("about.foorir")));
                getVersion();
            }
            );
            return fun(): Any? {
                val _component_hx_list_item = resolveEasyComponent("hx-list-item", GenComponentsHxListItemHxListItemClass);
                val _component_hx_list = resolveEasyComponent("hx-list", GenComponentsHxListHxListClass);
                // The "_" to 1 entry marks the default slot as stable, so the list does not
                // re-render because of the slot itself.
                return _cV(_component_hx_list, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_hx_list_item, _uM("title" to _ctx.`$t`("about.version"), "content" to unref(version), "show-icon" to false), null, 8, _uA(
                            "title",
                            "content"
                        )),
                        // The filing entry is only rendered for the zh-CN locale
                        if (_ctx.`$locale`.value == "zh-CN") {
                            // Patch flag 8 lists only "title" as dynamic, because the content text
                            // is fixed. The key 0 identifies this conditional branch.
                            _cV(_component_hx_list_item, _uM("key" to 0, "class" to "mt1", "title" to _ctx.`$t`("about.filing"), "content" to "蜀ICP备12345678号-1", "onClick" to goBeiAn), null, 8, _uA(
                                "title"
                            ))
                        } else {
                            // A comment node takes the place of the filing entry in other locales,
                            // which keeps the children's positions fixed.
                            _cC("v-if", true)
                        }
                        ,
                        _cV(_component_hx_list_item, _uM("class" to "mt1", "title" to _ctx.`$t`("about.upgrade"), "desc" to _ctx.`$t`("about.upgrade-desc"), "show-icon" to false, "onClick" to checkAppUpgrade), null, 8, _uA(
                            "title",
                            "desc"
                        ))
                    )
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * The styles are built lazily, on first access, from the app-wide styles alone, since the
         * page adds none of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray(), _uA(GenApp.styles)) }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
}
