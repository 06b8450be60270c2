package coroutines;

import java.lang.reflect.Method;

/**
 * ModuleNameResolver uses one all-null instance as an identity marker meaning the module lookup
 * failed.
 */
final class ModuleMethods {
    public final Method getDescriptorMethod;
    public final Method getModuleMethod;
    public final Method getNameMethod;

    public ModuleMethods(
            Method method,
            Method method2,
            Method method3) {
        this.getModuleMethod = method;
        this.getDescriptorMethod = method2;
        this.getNameMethod = method3;
    }
}
