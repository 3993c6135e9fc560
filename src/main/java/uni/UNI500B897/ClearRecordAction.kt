package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

/**
 * Needs ctx and its proxy non-null when invoked. A declined confirm or any failing step is handled
 * by ClearRecordIgnore.
 */
class ClearRecordAction(
  private val ctx: ComponentInternalInstance?,
  private val sn: Ref<String>,
  private val getList: (force: Boolean) -> Unit
): () -> UTSPromise<Unit> {
  
  override fun invoke(): UTSPromise<Unit> {
    return wrapUTSPromise {
      
        hxConfirm(ctx, `$t`(ctx!!.proxy!!, "msg.clear-record"))
          .then(ClearRecordConfirmed(sn))
          .then(ClearRecordDone(ctx, getList))
          .catch(ClearRecordIgnore)
    }
    
  }
  
  
}
