/*
 * Finds the Java module name of a continuation's class by reflection. It looks up getModule,
 * getDescriptor and name once and caches them in a static field. If the lookup throws, for example
 * on a runtime without java.lang.Module, the NO_MODULE sentinel is cached instead, and later calls
 * return null at once. A null at any step ends in null. A throwable from an invocation is rethrown
 * unchanged.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

final class ModuleNameResolver {
    /**
     * Sentinel compared by identity to mean that lookup failed and module names are unavailable.
     */
    private static final ModuleMethods NO_MODULE = new ModuleMethods(null, null, null);
    private static ModuleMethods cachedMethods;

    public static String getModuleName(BaseContinuationImpl continuation) {
        try {
            Intrinsics.checkNotNullParameter(continuation, "continuation");
            ModuleMethods methods = cachedMethods;
            ModuleMethods moduleMethods = NO_MODULE;
            if (methods == null) {
                try {
                    Method declaredMethod = Class.class.getDeclaredMethod("getModule");
                    Class declaredClass =
                            continuation.getClass().getClassLoader().loadClass("java.lang.Module");
                    Method descriptorMethod = declaredClass.getDeclaredMethod("getDescriptor");
                    Method nameMethod = continuation.getClass().getClassLoader().loadClass(
                            "java.lang.module.ModuleDescriptor").getDeclaredMethod("name");
                    methods = new ModuleMethods(declaredMethod, descriptorMethod, nameMethod);
                    cachedMethods = methods;
                } catch (Exception unused) {
                    cachedMethods = moduleMethods;
                    methods = moduleMethods;
                }
            }
            // Identity check against the sentinel, since NO_MODULE's null methods would otherwise
            // just produce null step by step.
            if (methods == moduleMethods) {
                return null;
            }
            Method method = methods.getModuleMethod;
            Object invoke;
            if (method != null) {
                // getModule is an instance method of Class, so it is invoked on the continuation's
                // class object.
                invoke = method.invoke(continuation.getClass(), new Object[0]);
            } else {
                invoke = null;
            }
            if (invoke != null) {
                Method method2 = methods.getDescriptorMethod;
                Object invoke2;
                if (method2 != null) {
                    invoke2 = method2.invoke(invoke, new Object[0]);
                } else {
                    invoke2 = null;
                }
                if (invoke2 != null) {
                    Method method3 = methods.getNameMethod;
                    Object invoke3;
                    if (method3 != null) {
                        invoke3 = method3.invoke(invoke2, new Object[0]);
                    } else {
                        invoke3 = null;
                    }
                    // An unnamed module has no descriptor, so it already returned null above; a
                    // non-String result also gives null.
                    return invoke3 instanceof String ? (String) invoke3 : null;
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates without being wrapped even
        // when it is checked; the RuntimeException return type lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
