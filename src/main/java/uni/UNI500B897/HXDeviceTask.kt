/*
 * Runs queued items one at a time through a single asynchronous callback and hands each Boolean
 * result to a listener registered under the task's id. addTask queues an item and starts run, and
 * the running flag keeps a single loop working the queue. cancelAllTask empties the queue and sets
 * isClear, which stops the loop once the pending callback settles.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

open class HXDeviceTask<T> {
	var running: Boolean = false
	var runFun: (data: T) -> UTSPromise<Boolean>
	var taskList: UTSArray<HXDeviceTaskItem<T>> = utsArrayOf()
	var id: Number = 0
	var listens: Map<String, (res: Boolean) -> Unit> = Map<String, (res: Boolean) -> Unit>()
	var isClear: Boolean = false
	
	
	constructor(call: (data: T) -> UTSPromise<Boolean>) {
		this.runFun = call
	}
	
	open fun addTask(data: T): String {
		id++
		if (id > 99999){
			id = 1
		}
		// A new task cancels a pending clear, so a loop still awaiting a cleared task carries on
		// with the new queue.
		isClear = false
		try{
			this.taskList.push(HXDeviceTaskItem<T>("id-${id.toString(10)}", data))
		} catch (e: UniError) {
			console.log(e)
		}
		this.run()
		return "id-${id.toString(10)}"
	}
	
	// Works through the queue one task at a time until it is empty or cleared.
	open fun run(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// A call made while a loop is active returns at once, and that loop picks up the
			// pushed task.
			if (this.running) {
				return@w
			}
			this.running = true
			if (this.taskList.length <= 0){
				this.isClear = false
				this.running = false
				return@w
			}
			var task = this.taskList[0]
			var res = this.runFun(task.data).await()
			while (true) {
				if (this.isClear) {
					this.isClear = false
					this.running = false
					break
				}
				// Cleared and refilled meanwhile: the result is not the new first task's, which runs next.
				if (this.taskList[0] === task) {
					val call = this.listens[this.taskList[0].id]
					if (call != null) {
						call(res)
						this.listens.delete(this.taskList[0].id)
					}
					this.taskList.shift()
				}
				if (this.taskList.length <= 0){
					this.isClear = false
					this.running = false
					break
				}
				task = this.taskList[0]
				res = this.runFun(task.data).await()
			}
		})
	}
	
	open fun onresult(id: String, call: (res: Boolean) -> Unit){
		// The listener fires once, when its task's result arrives, and is then removed.
		this.listens.set(id,call)
	}
	
	open fun cancelAllTask() {
		this.isClear = true
		this.taskList = utsArrayOf()
		
	}
}
