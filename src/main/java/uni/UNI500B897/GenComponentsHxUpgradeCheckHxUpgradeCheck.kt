package uni.UNI500B897

import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.cancelAnimationFrame
import io.dcloud.uniapp.runtime.requestAnimationFrame
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions

open class GenComponentsHxUpgradeCheckHxUpgradeCheck : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.initCanvas()
        }
        , __ins)
        onUnmounted(fun() {
            if (this.animationId != null) {
                cancelAnimationFrame(this.animationId!!)
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
    val _cache = this.`$`.renderCache
    return _cE("view", _uM("class" to "hx-upgrade-check"), _uA(
        _cE("canvas", _uM("id" to "checkCanvas", "class" to "canvas", "type" to "2d")),
        _cE("view", _uM("class" to "check-img"), _uA(
            _cE("image", _uM("src" to "/static/icon/upgrade.png", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 4)
        ))
    ))
}
open var ctx: CanvasRenderingContext2D? by `$data`
open var isCheck: Boolean by `$data`
open var animationId: Number? by `$data`
open var scanAngle: Number by `$data`
open var themeColor: String by `$data`
open var themeColorTrans: Any? by `$data`
open var width: Number by `$data`
open var radius: Number by `$data`
override fun data(): Map<String, Any?> {
    return _uM("ctx" to null, "isCheck" to false, "animationId" to null, "scanAngle" to Math.PI * 1.35, "themeColor" to currentTheme.value.getString("theme", defaultThemeColor), "themeColorTrans" to (currentTheme.value.getString("theme", defaultThemeColor) + "00"), "width" to 200, "radius" to 80)
}
open var initCanvas = ::gen_initCanvas_fn
open fun gen_initCanvas_fn() {
    createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = "checkCanvas", success = fun(context: CanvasContext) {
        this.ctx = context.getContext("2d")!!;
        // 获取设备像素比
        val canvas = this.ctx!!.canvas;
        val deviceInfo = getDeviceInfo(null);
        val dpr = deviceInfo.devicePixelRatio ?: 1;
        // 设置canvas的实际宽高
        canvas.width = canvas.width * dpr;
        canvas.height = canvas.height * dpr;
        // 根据像素比缩放画布内容
        this.ctx!!.scale(dpr, dpr);
        // A check started before the context was ready is drawn now
        if (this.isCheck) {
            this.drawScanAnimation();
        }
    }));
}
open var drawScanAnimation = ::gen_drawScanAnimation_fn
open fun gen_drawScanAnimation_fn() {
    val ctx = this.ctx;
    if (ctx == null) {
        return;
    }
    val centerX = this.width / 2;
    val centerY = this.width / 2;
    // 清空画布
    ctx.clearRect(0, 0, this.width, this.width);
    ctx.save();
    ctx.translate(centerX, centerY);
    ctx.rotate(this.scanAngle);
    // 绘制白色底环
    ctx.beginPath();
    ctx.arc(0, 0, this.radius, 0, Math.PI * 2, false);
    ctx.lineWidth = 10;
    ctx.strokeStyle = "#fff";
    ctx.stroke();
    if (this.isCheck) {
        ctx.beginPath();
        // 圆弧的起始和结束角度（0 到 0.4π）
        ctx.arc(0, 0, this.radius, 0, Math.PI * 0.4, false);
        ctx.lineWidth = 4;
        ctx.strokeStyle = this.themeColor;
        ctx.stroke();
    }
    ctx.restore();
    // 更新旋转角度以实现移动效果，控制旋转速度
    this.scanAngle = this.scanAngle + 0.04;
    // 角度范围调整
    if (this.scanAngle >= Math.PI * 2) {
        this.scanAngle = 0;
    }
    // 绘制下一帧动画
    if (this.isCheck) {
        this.animationId = requestAnimationFrame(this.drawScanAnimation);
    }
}
open var startCheck = ::gen_startCheck_fn
open fun gen_startCheck_fn() {
    if (this.isCheck) {
        return;
    }
    this.isCheck = true;
    this.drawScanAnimation();
}
open var stopCheck = ::gen_stopCheck_fn
open fun gen_stopCheck_fn() {
    this.isCheck = false;
    if (this.animationId != null) {
        cancelAnimationFrame(this.animationId!!);
    }
    this.drawScanAnimation();
}
open var toggleCheck = ::gen_toggleCheck_fn
open fun gen_toggleCheck_fn() {
    this.isCheck = !this.isCheck;
    if (this.isCheck) {
        this.drawScanAnimation();
    } else {
        if (this.animationId != null) {
            cancelAnimationFrame(this.animationId!!);
        }
    }
}
companion object {
    var name = "hx-upgrade-check"
    val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
        _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any?>>>
        get() {
            return _uM("hx-upgrade-check" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "height" to 200, "position" to "relative")),
                "check-img" to _uM(".hx-upgrade-check " to _uM("position" to "absolute", "zIndex" to 2, "width" to 48, "height" to 48, "top" to 76, "left" to 76, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24)),
                "canvas" to _pS(_uM("width" to 200, "height" to 200, "zIndex" to 1)))
        }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM<String, Any?>()
    var props = _nP(_uM<String, Any?>())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
    }
}
