/*
 * Holds three reflected methods used to read a class's module name: Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name; each may be null.
 */
package coroutines;

import java.lang.reflect.Method;

final class ModuleMethods {
    public final Method getDescriptorMethod;
    public final Method getModuleMethod;
    public final Method getNameMethod;

    /**
     * Arguments come in module, descriptor, name order, which differs from the field declaration
     * order.
     */
    public ModuleMethods(
            Method getModuleMethod,
            Method getDescriptorMethod,
            Method getNameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.getNameMethod = getNameMethod;
    }
}
