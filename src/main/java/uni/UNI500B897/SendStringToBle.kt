/*
 * Queues a command string and resolves when the queue reports its result; a command listed in
 * clearTask first cancels every queued task.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

val sendStringToBle: (String) -> UTSPromise<Boolean> =
    fun(data: String): UTSPromise<Boolean> {
        if(clearTask.includes(data)) {
            taskList.cancelAllTask();
        }
        val timeout = taskList.addTask(data);
        return UTSPromise<Boolean> { resolve,_reject -> taskList.onresult(timeout, fun(res: Boolean) { resolve(res) }) }
    }
