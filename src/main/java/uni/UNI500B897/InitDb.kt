/*
 * Opens the shared database, making up to five attempts with a sleep(200) pause after each
 * unsuccessful one.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.wrapUTSPromise

internal object InitDb : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            try {
                var i: Number = 0;
                while(i < 5){
                    val success = dbState.db.open().await()

                    // A successful open resolves the promise at once and skips the pause.
                    if (success) {
                        return@wrapUTSPromise
                    }

                    sleep(200).await()

                    i++
                }
            } catch(e: UniError){
                console.log("initDb", e)
            }
        }
    }
}
