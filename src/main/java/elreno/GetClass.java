package elreno;

public class GetClass {

    // Looks the class up on the classpath that the program runs with.
    public static Class<?> getClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

}
