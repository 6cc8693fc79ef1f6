package items;

import java.util.List;

// The item list as loaded from the server.
public final class LoadResult {
    private final List<ItemClick> items;

    public LoadResult(List<ItemClick> items) {
        this.items = items;
    }

    public List<ItemClick> getItems() {
        return items;
    }
}
