/*
 * Checks currentTime against each workTime start–end range; one match is enough, and an empty list
 * gives false.
 */
package uni.UNI500B897

import io.dcloud.uts.numberEquals

internal object IsWorking : () -> Boolean {
    override operator fun invoke(): Boolean {
        // 如果设置时间为0000，默认全天工作中
        if (numberEquals(currentTime.value, 0)) return true

        return workTime.value.some(fun (item: WorkTime): Boolean {
            return dayuts(currentTime.value).isBetween(item.start, item.end)
        })
    }
}
