/*
 * Fetches JSON from the content server on TaskExecutor threads and publishes the outcome through
 * LiveData in two stages. load fetches "config" and stores it in loadedConfig. It then posts
 * either a LaunchInfo built from the config's "launch" object or isLoading true. On isLoading the
 * observer calls reload, which fetches "items" into a LoadResult of ItemClick entries. A failure
 * posts null to config or items. Relative URLs in either response are resolved against
 * content_base_url.
 */
package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ptj.extra.R;

import items.ItemClick;
import items.LaunchInfo;
import items.LoadResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

// Loads the config and the item list from the content server (base URL: string content_base_url).
public class MainViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<JSONObject> config = new MutableLiveData<>();
    private final MutableLiveData<LoadResult> items = new MutableLiveData<>();
    private final MutableLiveData<LaunchInfo> launchInfo = new MutableLiveData<>();
    /**
     * The load task writes it on a worker thread and reload reads it, possibly on another thread;
     * volatile makes that write visible to the reader.
     */
    private volatile JSONObject loadedConfig;

    // true: the config is in, go on and load the items.
    public LiveData<Boolean> isLoading() {
        return isLoading;
    }

    // null: the config could not be loaded.
    public LiveData<JSONObject> config() {
        return config;
    }

    // null: the items could not be loaded.
    public LiveData<LoadResult> items() {
        return items;
    }

    public LiveData<LaunchInfo> launchInfo() {
        return launchInfo;
    }

    // Loads the config; ends with its launch info, or with isLoading true so that the items are loaded next.
    public void load() {
        TaskExecutor.getInstance().execute(() -> {
            try {
                JSONObject loaded = new JSONObject(fetch("config"));
                // This is set before anything is posted, so a reload triggered by the isLoading
                // value already finds the config.
                loadedConfig = loaded;
                config.postValue(loaded);
                JSONObject launch = loaded.optJSONObject("launch");
                if (launch != null) {
                    // getString throws when "url" is missing, so control lands in the catch and a
                    // null config is posted even though loadedConfig is already set.
                    launchInfo.postValue(new LaunchInfo(launch.optBoolean("jump"), resolve(launch.getString("url"))));
                } else {
                    isLoading.postValue(true);
                }
            } catch (Exception e) {
                // Every failure ends here: a bad HTTP status, a timeout, JSON parsing or URL
                // resolution.
                config.postValue(null);
            }
        });
    }

    // Loads the item list; starts over with load() while no config is in.
    public void reload() {
        // Without a config, reload falls back to the full load, which reaches the items only
        // through the isLoading signal.
        if (loadedConfig == null) {
            load();
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            try {
                JSONArray array = new JSONArray(fetch("items"));
                List<ItemClick> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // One entry without a title or url throws and fails the whole list, so null is
                    // posted instead of a partial list.
                    list.add(new ItemClick(item.getString("title"), resolve(item.getString("url"))));
                }
                items.postValue(new LoadResult(list));
            } catch (Exception e) {
                items.postValue(null);
            }
        });
    }

    private static String resolve(String url) throws Exception {
        // Resolution follows java.net.URL rules. With a base whose path is /a/b, "c" replaces the
        // last segment to give /a/c, "/c" replaces the whole path, and an absolute URL is kept
        // unchanged.
        return new URL(new URL(baseUrl()), url).toString();
    }

    private static String baseUrl() {
        return AppContext.getInstance().getString(R.string.content_base_url);
    }

    private static String fetch(String path) throws Exception {
        // The path is joined with a plain "/", so "config" becomes the base followed by "/config";
        // this differs from resolve, which follows URL rules.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/" + path).openConnection();
        // Both timeouts are 10 seconds; on expiry the call throws and the caller posts null.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200 counts as a failure, including other 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode() + " for " + path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, and the loop stops on any count that
                // is not above 0.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response headers name.
            return out.toString("UTF-8");
        } finally {
            // This runs on success and on failure alike, so the connection is released either way.
            connection.disconnect();
        }
    }
}
