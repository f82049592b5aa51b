/*
 * Lists a named class's public methods whose names start with "test", with diagnostics on stderr
 * and results on stdout.
 */
package elreno;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class MethodFinder {

    public static void main(String[] args) {
        // With no arguments this throws an uncaught ArrayIndexOutOfBoundsException.
        String className = args[0];
        System.err.println("TARGET CLASS = " + className);
        try {
            Class<?> clazz = GetClass.getClass(className);
            System.err.println("FOUND " + clazz.getName());
            // getMethods includes inherited public methods, so the printed declaring class may be
            // a superclass.
            List<Method> methods = Arrays.asList(clazz.getMethods());
            // Print every public method named like a test as "DeclaringClass#method"
            methods.stream()
                    .filter(m -> m.getName().startsWith("test"))
                    .forEach(m -> System.out.println(m.getDeclaringClass().getName() + "#" + m.getName()));
        } catch (ClassNotFoundException e) {
            // stdout stays empty here.
            System.err.println("Could not find class [" + className + "]");
        }
    }

}
