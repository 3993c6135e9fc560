/*
 * Builds a Date from year, month and day using the Date constructor.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

//获取日期函数
var getDate = fun(year: Number, month: Number, day: Number): Date {
	return Date( year,  month,  day)
}
