package items;

// Launch info from the config: jump opens the URL outside the app, otherwise in the web screen.
public final class LaunchInfo {
    private final boolean jump;
    private final String url;

    public LaunchInfo(boolean jump, String url) {
        this.jump = jump;
        this.url = url;
    }

    public boolean getJump() {
        return jump;
    }

    public String getUrl() {
        return url;
    }
}
