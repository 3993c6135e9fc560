// Stands in for the uni-app x runtime's io.dcloud.uniapp.UniError / IUniError.
package io.dcloud.uniapp

interface IUniError {
    var errSubject: String
    var errCode: Number
    var errMsg: String
    var data: Any?
}

open class UniError() : Exception(), IUniError {
    override var errSubject: String = ""
    override var errCode: Number = 0
    override var errMsg: String = ""
    override var data: Any? = null
    override val message: String get() = errMsg

    @JvmName("setErrSubjectOf")
    fun setErrSubject(subject: String) { errSubject = subject }
}
