package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

/**
 * 文件作用概述：VariableLock 类，用于异步环境下共享变量的逻辑锁管理。
 * 该类提供基于键（key）的锁机制，确保在同一时刻只有一个调用方能持有特定键的锁，
 * 从而避免并发读写导致的数据竞争问题。
 * 
 * 主要功能：
 * 1. 管理锁的获取和释放
 * 2. 维护等待队列，当锁不可用时将请求加入队列
 * 3. 提供执行带锁保护的异步操作的便捷方法
 *
 * 核心特性：
 * - 支持多个键的独立锁管理
 * - Promise 风格的异步锁获取机制
 * - 等待队列支持
 */
open class VariableLock() {
    /**
     * 存储所有锁的映射表。
     * 键（key）为锁的唯一标识符，值为布尔类型，表示该锁当前是否被占用。
     * true 表示锁被占用，false 表示锁可用。
     */
    var locks: Map<String, Boolean> = Map();

    /**
     * 等待队列的映射表。
     * 键为锁标识符，值为等待获取该锁的回调函数数组。
     * 当锁不可用时，请求会被添加到对应的等待队列中。
     * 每个等待项是一个 Promise 的 resolve 函数，当锁释放时会被调用以继续执行。
     */
    var waitingQueue: Map<String, UTSArray<(value: Unit) -> Unit>> = Map<String, UTSArray<(value: Unit) -> Unit>>()

    /**
     * 获取动作：尝试获取指定键的锁。
     * 如果锁已被占用，则将请求加入等待队列，直到锁被释放后再次尝试。
     * 如果锁可用，则立即占用锁。
     * 
     * @param key 锁的唯一标识符
     * @return Promise<Boolean> 成功获取到锁时 resolve 为 true，锁状态缺失时为 false
     */
    open fun acquire(key: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // 如果该键不存在，初始化为未占用状态
            if (!this.locks.has(key)) {
                // Unknown keys start unlocked, so the first caller for a key takes the lock
                // without waiting.
                this.locks.set(key, false)
            }
            // 检查锁是否已被占用
            var isLocked = this.locks.get(key) ?: return@w false
            // 如果锁已被占用，将请求加入等待队列
            while (isLocked) {
                // A loop rather than a single wait: a woken waiter rechecks the flag, because
                // another acquire may have taken the lock before it resumed.
                await(
                    UTSPromise<Unit> { resolve, _ ->
                        // 如果等待队列不存在，初始化为空数组
                        if (!this.waitingQueue.has(key)) {
                            // The queue for a key is created on first contention and kept
                            // afterwards, even when empty.
                            this.waitingQueue.set(key, UTSArray<(value: Unit) -> Unit>())
                        }
                        // 将当前请求的 resolve 函数加入等待队列
                        this.waitingQueue.get(key)?.push(resolve)
                    }
                )
                // 被唤醒后重新检查锁状态
                isLocked = this.locks.get(key) ?: false
            }

            // 占用锁
            this.locks.set(key, true);
            return@w true
        })
    }

    /**
     * 释放动作：释放指定键的锁。
     * 如果当前有其他请求在等待该锁，则唤醒队列中的第一个请求。
     * 
     * @param key 锁的唯一标识符
     * @return Boolean 如果成功释放了锁则返回 true，如果锁未被占用则返回 false
     */
    open fun release(key: String): Boolean {
        // 获取当前锁的状态
        val isLocked = this.locks.get(key) ?: return false
        // 如果该键存在且锁已被占用
        if (this.locks.has(key) && isLocked) {
            // 释放锁
            this.locks.set(key, false)

            // 检查是否有等待该锁的请求
            val waitingQueue = this.waitingQueue.get(key)
            if (waitingQueue != null && waitingQueue.length > 0) {
                // 取出等待队列中的第一个请求并唤醒它
                val nextResolve = waitingQueue.shift()
                // Each release wakes only the oldest waiter (first in, first out); the others stay
                // queued for later releases.
                nextResolve?.invoke(Unit)
            }

            return true;
        } else {
            // 锁未被占用，不应该释放
            console.warn("尝试释放未占用的锁: " + key);
            // An unlocked key only logs a warning and changes no state; an unknown key returns
            // false above without warning.
            return false;
        }
    }

    /**
     * 便捷方法：执行异步操作前自动获取锁，执行完毕后自动释放锁。
     * 这是使用锁机制的安全方式，可以避免忘记释放锁导致的死锁问题。
     * 
     * @param key 锁的唯一标识符
     * @param asyncFunc 需要在锁保护下执行的异步函数
     * @return Promise<Unit> 当异步操作完成时 resolve
     */
    open fun executeWithLock(key: String, asyncFunc: () -> UTSPromise<Unit>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The finally block also releases when asyncFunc rejects, so queued waiters still
            // wake.
            try {
                // 获取锁
                await(this.acquire(key));
                // 执行异步操作
                await<Unit>(asyncFunc());
            } finally {
                // 无论成功或失败，都要释放锁
                this.release(key);
            }
        })
    }
}
