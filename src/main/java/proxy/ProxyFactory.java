/*
 * Builds interface proxies whose calls are forwarded by reflection to a target object. The handler
 * finds the interface's declaring class again by name in the target's own class loader, then calls
 * the method with the same name and parameter types on the target, so the proxy and the target may
 * come from different loaders.
 */
package proxy;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Static methods used for creating instances of {@code Proxy}. */
public class ProxyFactory {


  /** An {@link InvocationHandler} which will reflect on the given instance. */
  public static class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object instance;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

      ClassLoader loader = instance.getClass().getClassLoader();
      try {
        String className = method.getDeclaringClass().getName();
        Class<?> realTarget = Class.forName(className, true, loader);
        Class<?>[] parameterTypes = method.getParameterTypes();
        Method realMethod = realTarget.getDeclaredMethod(method.getName(), parameterTypes);
        return realMethod.invoke(instance, args);
      } catch (InvocationTargetException e) {
        // Rethrows the target's own exception, so callers see it unwrapped.
        throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
        // Lookup or access failures become unchecked errors that name the method.
        throw new RuntimeException("Reflection failed for method " + method, e);
      }
    }

    public ReflectiveInvocationHandler(@NonNull Object instance) {
      this.instance = instance;
    }

  }

    /** Creates a proxy that implements the given interface and forwards calls to the handler. */
    public static <T> T newProxy(@NonNull Class<T> clazz, InvocationHandler invocationHandler) {

        // A null handler yields null, not a proxy; the proxy class is defined in ProxyFactory's
        // class loader.
        if (invocationHandler == null) {
          return null;
        }
        return clazz.cast(
                Proxy.newProxyInstance(
                        ProxyFactory.class.getClassLoader(),
                        new Class<?>[] {clazz},
                        invocationHandler));
    }
}
