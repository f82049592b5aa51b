/*
 * Exercises two command-line entry points, MethodFinder and Runner, by sending System.out to a
 * buffer around each main call and comparing the trimmed text. Fixture and its parent Base supply
 * a known mix of passing, failing, ignored and inherited tests.
 */
package elreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Ignore;
import org.junit.Test;

public class ElrenoTest {

    public static class Base {
        @Test
        public void testInherited() {
        }
    }

    public static class Fixture extends Base {
        @Test
        public void testPasses() {
        }

        @Test
        public void testFails() {
            fail();
        }

        @Ignore
        @Test
        public void testIgnored() {
        }

        @Test
        public void checkNotNamedTest() {
        }
    }

    private static final String FIXTURE = Fixture.class.getName();

    /**
     * The finally block restores the real stream even when main throws, so later tests print
     * normally; trim drops the trailing line break.
     */
    private static String stdout(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    private static String runner(String className, String methodName) {
        return stdout(() -> Runner.main(new String[] {className, methodName}));
    }

    @Test
    public void methodFinderListsTestMethodsUnderTheirDeclaringClass() {
        String out = stdout(() -> MethodFinder.main(new String[] {FIXTURE}));
        // Lines are compared as sets, so their order doesn't matter; checkNotNamedTest is left out
        // despite its @Test annotation, and testInherited is expected under Base.
        assertEquals(new HashSet<>(Arrays.asList(FIXTURE + "#testPasses", FIXTURE + "#testFails",
                FIXTURE + "#testIgnored", Base.class.getName() + "#testInherited")),
                new HashSet<>(Arrays.asList(out.split("\\R"))));
    }

    @Test
    public void runnerPrintsExecutedForPassingAndFailingTests() {
        assertEquals("Executed", runner(FIXTURE, "testPasses"));
        // A failing test still prints Executed, so the output reports that the method ran, not how
        // it ended.
        assertEquals("Executed", runner(FIXTURE, "testFails"));
    }

    @Test
    public void missingClassOrIgnoredTestGivesNoResult() {
        assertEquals("Error", runner(FIXTURE, "testIgnored"));
        assertEquals("Error", runner(FIXTURE, "testMissing"));
        assertEquals("Error", runner("elreno.NoSuchClass", "testPasses"));
        // For a missing class MethodFinder prints nothing, whereas Runner prints Error.
        assertEquals("", stdout(() -> MethodFinder.main(new String[] {"elreno.NoSuchClass"})));
    }

}
