/*
 * Returns a promise that resolves with Unit once a setTimeout of num milliseconds fires; nothing
 * rejects it.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

val sleep = fun(num: Number): UTSPromise<Unit> {
	return wrapUTSPromise(suspend {
		UTSPromise<Unit>{ resolve, _reject ->
			var sleepTimeout: Number? = null;
			sleepTimeout = setTimeout(fun(){
				resolve(Unit);
				// The handle is cleared only after resolve has run.
				if (sleepTimeout != null) {
					clearTimeout(sleepTimeout as Number)
				}
			}, num);
		}
	})
};
