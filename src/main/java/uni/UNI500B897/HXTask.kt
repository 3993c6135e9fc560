/*
 * Serial task queue. addTask appends an item with a generated id and calls run, which awaits
 * runFun on the head task one at a time. A false result is retried once after 150 ms, and the
 * result goes to any listener registered through onresult for that id before the task is shifted
 * off. cancelAllTask swaps in an empty list and sets isClear, so the running loop stops without
 * calling listeners.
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
import io.dcloud.uts.wrapUTSPromise

/**
 * 任务延期处理工具
 * 支持任务结果出口
 * 支持提前中止任务【cancelAllTask】
 */
open class HXTask constructor(call: (data: String) -> UTSPromise<Boolean>) {
	open var runFun: (data: String) -> UTSPromise<Boolean> = call
	open var taskList: UTSArray<HXTaskItem> = UTSArray<HXTaskItem>()
	open var running: Boolean = false
	open var isClear: Boolean = false
	open var id: Number = 0
	open var listens: Map<String, Function1<Boolean, Unit>> = Map<String, Function1<Boolean, Unit>>()
	open fun addTask(data: String): String {
		// Ids run from 1 to 99999 and then wrap back to 1.
		this.id++;
		if (this.id > 99999) {
			this.id = 1;
		}
		// Adding work clears a pending cancel, so a loop still awaiting a cleared task falls
		// through to the identity check below instead of breaking.
		this.isClear = false;
		try {
			this.taskList.push(HXTaskItem(id = "id-" + this.id.toString(10), data = data))
		}
		catch (e: UniError) {
			console.log(e)
		}
		this.run();
		// The returned id is the key that onresult expects.
		return "id-" + this.id.toString(10)
	}
	open fun run(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// Only one drain loop runs at a time; a call made while it is awaiting returns at
			// once.
			if (this.running == true) {
				return@w
			}
			this.running = true;
			try {
				while(this.taskList.length > 0){
					val task = this.taskList[0]
					var result = await(this.runFun(task.data));

					// 处于清空队列状态，终止后续任务，不调任务结果的回调
					if (this.isClear) {
						break
					}
					// Cleared and refilled meanwhile: the result is not the new first task's.
					if (this.taskList[0] !== task) {
						continue
					}

					// 任务失败时，间隔150毫秒后重试一次
					if (result == false && this.taskList.length > 0) {
						await(sleep(150))
						// The head is read again after the sleep, because cancelAllTask may have
						// emptied the list in the meantime.
						if (this.taskList.length > 0) {
							result = await(this.runFun(this.taskList[0].data));
						}
					}

					// 是否处于清空队列状态，是即终止后续任务，不调结果回调
					if (this.isClear) {
						break
					}
					if (this.taskList[0] !== task) {
						continue
					}

					// 任务结果回调
					var runcall = this.listens.get(this.taskList[0].id);
					if (runcall != null) {
						runcall(result)
						this.listens.delete(this.taskList[0].id)
					}

					// 移除当前任务
					this.taskList.shift()
				};
			}
			catch (e: Throwable) {}
			// Resetting both flags lets the next addTask start a fresh loop.
			this.isClear = false
			this.running = false
		}
		)
	}
	open fun onresult(id: String, call: Function1<Boolean, Unit>): Unit {
		this.listens.set(id, call)
	}
	open fun cancelAllTask(): Unit {
		this.isClear = true;
		this.taskList = UTSArray<HXTaskItem>()
	}
}
