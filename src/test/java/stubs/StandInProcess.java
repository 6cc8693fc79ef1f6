package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;

// Starts a network stand-in (`java stubs/NAME.java PORT ARGS...`) and waits until its port answers; its output goes
// to target/NAME.log. While another run holds the port, it waits for it to be free first. stop() ends it, and so
// does the JVM's exit.
public final class StandInProcess {
    private final Process process;

    private StandInProcess(Process process) {
        this.process = process;
    }

    public static StandInProcess start(String name, int port, String... args) throws Exception {
        for (long end = System.currentTimeMillis() + 180_000; answers(port); Thread.sleep(500)) {
            if (System.currentTimeMillis() > end) throw new IllegalStateException("port " + port + " stays in use");
        }
        String[] command = new String[3 + args.length];
        command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        command[1] = "stubs/" + name + ".java";
        command[2] = String.valueOf(port);
        System.arraycopy(args, 0, command, 3, args.length);
        File log = new File("target/" + name + ".log");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (long end = System.currentTimeMillis() + 60_000; !answers(port); Thread.sleep(100)) {
            if (!process.isAlive() || System.currentTimeMillis() > end) {
                process.destroy();
                throw new IllegalStateException(name + " did not start: " + Files.readString(log.toPath()));
            }
        }
        return new StandInProcess(process);
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
