package uts.sdk.modules.pwangUtsBle

internal val isEnable = fun():Boolean {
    // A null adapter, as after destroy, counts as disabled.
    if (bleAdapter == null) {
        return false;
    }
    return bleAdapter?.isEnabled ?: false;
};
