package io.quarkus.runner;

/**
 * The main class named by the jar manifest. It hands the arguments to Quarkus, which loads
 * {@link ApplicationImpl} by name, starts it, and stops it on SIGINT/SIGTERM.
 */
public class GeneratedMain {

    static {
        // Set before anything touches java.util.logging, so JUL binds to the JBoss LogManager.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    }

    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
