package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref

/**
 * Storage key of the privacy consent.
 */
const val PRIVACY_KEY = "foorir-privacy"

/**
 * The user's privacy consent, kept in storage so it holds across starts; false until the privacy
 * modal's agree.
 */
val isAgreePrivacy: Ref<Boolean> = object : Ref<Boolean>(false) {
    override var value: Boolean
        get() = getStorageSync(PRIVACY_KEY) == true
        set(v) { setStorageSync(PRIVACY_KEY, v) }
}

/**
 * The privacy modal's answer: stored, then passed to whoever waits on DeviceCMD.privacyEvent.
 */
val setAgreePrivacy = fun(agree: Boolean) {
    isAgreePrivacy.value = agree
    `$emit`(DeviceCMD.privacyEvent, agree)
}
