/*
 * Declares every property a button component accepts. These cover its look (type, size, colours,
 * icon, shape, radius), its state (loading, disabled, ghost, block), hover timing, form and
 * open-type actions, and message-card sharing options. Each member is a non-null var, so an
 * implementer must supply a value for all of them.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

interface ButtonProps {
    var sessionFrom: String
    var sendMessageTitle: String
    var sendMessagePath: String
    var sendMessageImg: String
    var showMessageCard: Boolean
    var appParameter: String
    var hoverStopPropagation: Boolean
    var lang: String
    var type: String
    var size: String
    var icon: String
    var iconSize: String
    var gap: String
    var color: String
    var textColor: String
    var content: String
    var loading: Boolean
    var loadingProps: UTSJSONObject
    var disabled: Boolean
    var suffix: String
    var hoverClass: String
    var hoverStartTime: Number
    var hoverStayTime: Number
    var formType: String
    var openType: String
    var block: Boolean
    var radius: String
    var ghost: Boolean
    var fontSize: String
    var variant: String
    var shape: String
    var lId: String
    var lStyle: String
    var ariaLabel: String
}
