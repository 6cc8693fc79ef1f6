package app.measurement;

/**
 * Whether the runtime is Android's own VM, which the encoder reads before its unsafe paths.
 */
public final class AndroidPlatform {
    public static final int PLATFORM_FLAG = "Dalvik".equals(System.getProperty("java.vm.name")) ? 1 : 0;
}
