package uts.sdk.modules.pwangUtsBle

class IsEnable : () -> Boolean by fun():Boolean {
    // A null adapter, as after destroy() has run, counts as disabled.
    if (bleAdapter == null) {
        return false;
    }
    return bleAdapter?.isEnabled ?: false;
};
