/*
 * Starts a device sync: it marks sync state, requests device info, waits 100 ms, then sends the
 * sync command. If the send reports failure, it restores the UI flags and shows a toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * 同步点击事件
 * 该函数处理同步请求
 *
 * @param local 组件内部实例
 * @param cloading 是否正在加载状态
 */
val onSyncClick = fun(local: ComponentInternalInstance?, cloading: Boolean): UTSPromise<Unit> {
  return wrapUTSPromise(suspend w@{
    // 仅当是当前设备或需要加载时才继续
    if (isCurrentDevice.value || cloading) {
      // 设置加载状态
      setSyncLoading(cloading)
      // Sync status false marks a sync in progress; in this function it is set back to true only
      // when sending fails.
      setSyncStatus(false)
      handleInfoCall(local)
      // 延迟100ms
      await(sleep(100))
      // 重置计数状态
      setCountStatus(false)
      // 发送同步信息
      sendSyncInfo(local).then(fun(ok: Boolean) {
        // On failure each flag set above is reverted, the info timer is cleared and a localized
        // failure toast is shown.
        if (!ok) {
          setCountStatus(true)
          // 关闭加载状态
          setPullLoading(false)
          setSyncStatus(true)
          // 设置加载状态
          setSyncLoading(false)
          // 清除定时器
          clearInfoTimeout()
          // 显示错误信息
          hxToast(local!!.proxy!!.`$t`("msg.fail"))
        }
      })
    }
  })
};
