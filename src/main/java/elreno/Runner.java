package elreno;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

public class Runner {

    public static void main(String[] args) {
        String className = args[0];
        String methodName = args[1];
        try {
            Class<?> clazz = GetClass.getClass(className);
            Request request = Request.method(clazz, methodName);
            Result result = new JUnitCore().run(request);
            // Exactly one run means the requested method was found and executed, unless it is the
            // error entry that JUnit reports under another class when no method matches
            if (result.getRunCount() == 1 && result.getFailures().stream()
                    .allMatch(f -> clazz.getName().equals(f.getDescription().getClassName()))) {
                // A failing test still counts as run, so "Executed" says nothing about whether it
                // passed.
                System.out.println("Executed");
            } else {
                System.out.println("Error");
            }
        } catch (ClassNotFoundException e) {
            System.err.println("Could not find class [" + className + "]");
            // Stdout still gets a status word when the class is missing, so callers can read one
            // line.
            System.out.println("Error");
        }
    }

}
