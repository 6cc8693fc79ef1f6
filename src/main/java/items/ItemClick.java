package items;

// One row of the list: a title and the URL of its page.
public final class ItemClick {
    private final String title;
    private final String url;

    public ItemClick(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
