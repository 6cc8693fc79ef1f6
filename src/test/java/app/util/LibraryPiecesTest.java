/*
 * Each test calls one small library class through its public methods and asserts on what comes
 * back. Covered are order-preserving number sort keys, chunked text and byte decoding, a motion
 * key's attributes and positions, elevation overlays, a forwarding stream, soft references cleaned
 * on the next construction, a small cache, a stored value with a default, a two-level comparison,
 * and thread naming. The only state the tests share is the Robolectric application context.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import annotations2.PackageSigning;
import app.animation.KeyPosition;
import app.cache.CacheOwner;
import app.cache.ObjectDrawableCache;
import app.cache.QueuedSoftReference;
import app.delegate.DelegatingNativeStream;
import app.delegate.NativeStream;
import app.elevation.ElevationOverlayProvider;
import app.store.Store;
import app.text.DecodeResult;
import app.text.DecoderFactory;
import binding.BindingTarget;
import binding.MemberInfo;
import executor.CountingThreadFactory;
import model.BindingOrder;
import motion.KeyPoint;
import util.sortkey.NumericCompare;
import util.sortkey.SortableNumberEncoder;

/** The small library pieces, each through its public call. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * encodeDouble writes into the 16-byte buffer and returns how many bytes it used. The copy
     * keeps just those bytes.
     */
    private static byte[] encode(double value) {
        byte[] out = new byte[16];
        return Arrays.copyOf(out, SortableNumberEncoder.encodeDouble(false, value, out, 0));
    }

    @Test
    public void sortKeysKeepNumericOrder() {
        double[] sorted = {Double.NEGATIVE_INFINITY, -1e300, -1000.5, -2, -0.001, 0, Double.MIN_VALUE, 0.25, 1, 3, 1e10, 1e300,
                Double.POSITIVE_INFINITY};
        for (int i = 1; i < sorted.length; i++) {
            // Every neighbouring pair, from negative infinity through Double.MIN_VALUE up to
            // positive infinity, must compare below its successor as unsigned bytes. This shows
            // the encoding keeps numeric order.
            assertTrue(sorted[i] + " after " + sorted[i - 1], Arrays.compareUnsigned(encode(sorted[i - 1]), encode(sorted[i])) < 0);
        }
        byte[] fromLong = new byte[16];
        int length = SortableNumberEncoder.encodeLong(false, 6, fromLong, 0);
        // A long and the equal double encode to the same bytes, so keys made from either sort
        // together.
        assertArrayEquals(encode(6.0), Arrays.copyOf(fromLong, length));
        // -2.5 is below -2, so the comparison gives -1.
        assertEquals(-1, NumericCompare.compareDoubleToLong(-2.5, -2));
        // NaN sorts first, in the encoding and in the comparison alike.
        assertTrue(Arrays.compareUnsigned(encode(Double.NaN), encode(Double.NEGATIVE_INFINITY)) < 0);
        assertEquals(-1, NumericCompare.compareDoubles(Double.NaN, Double.NEGATIVE_INFINITY));
        // -0.0 and 0.0 compare as equal.
        assertEquals(0, NumericCompare.compareDoubles(-0.0, 0.0));
    }

    @Test
    public void textDecoding() {
        // Kind 1 decodes chunks as UTF-8 text.
        DecoderFactory.ChunkAccumulator text = DecoderFactory.createAccumulator((byte) 1);
        assertTrue(text.accept("grüß ".getBytes(StandardCharsets.UTF_8)));
        // The lone 0xC3 is a UTF-8 lead byte with no continuation byte, so accept returns false.
        // The finished text shows the chunk was not kept.
        assertFalse(text.accept(new byte[] {(byte) 0xC3}));
        assertTrue(text.accept("dich".getBytes(StandardCharsets.UTF_8)));
        DecodeResult result = text.finish();
        assertTrue(result.isText());
        assertEquals("grüß dich", result.getText());

        DecoderFactory.ChunkAccumulator bytes = DecoderFactory.createAccumulator((byte) 2);
        // Kind 2 keeps raw bytes, and finish returns all the chunks joined in the order they
        // arrived.
        bytes.accept(new byte[] {1, 2, 3});
        bytes.accept(new byte[] {4});
        assertArrayEquals(new byte[] {1, 2, 3, 4}, bytes.finish().getBytes());
    }

    @Test
    public void keyPositionPlacesAndCopies() {
        KeyPosition key = new KeyPosition();
        assertTrue(key.setFloatAttribute(key.getAttributeId("percentX"), 0.5f));
        assertTrue(key.setFloatAttribute(key.getAttributeId("percentHeight"), 7f));
        // An unknown attribute name gives an id that setFloatAttribute does not accept, so it
        // returns false.
        assertFalse(key.setFloatAttribute(key.getAttributeId("unknown"), 1f));
        KeyPoint start = point(0, 0);
        KeyPoint end = point(100, 50);
        // With percentX 0.5 between x = 0 and x = 100, the key's centre is at 50. The point (55,
        // 10) counts as near it and (80, 0) does not.
        assertTrue(key.isNearPoints(0, 0, start, end, 55, 10));
        assertEquals(50f, key.getCenterX(), 0f);
        assertFalse(key.isNearPoints(0, 0, start, end, 80, 0));

        String[] names = new String[2];
        float[] pos = new float[2];
        key.computePositions(null, start, point(200, 100), 50, 25, names, pos);
        assertArrayEquals(new String[] {"percentX", "percentY"}, names);
        // The path runs from (0, 0) to (200, 100), so the point (50, 25) is at 50/200 = 0.25
        // across and 25/100 = 0.25 down.
        assertArrayEquals(new float[] {0.25f, 0.25f}, pos, 0f);

        KeyPosition copy = (KeyPosition) key.clone();
        assertEquals(0.5f, copy.scaleX, 0f);
        // In the clone, scaleX holds the percentX value set above and positionY holds the
        // percentHeight value.
        assertEquals(7f, copy.positionY, 0f);
    }

    private static KeyPoint point(float x, float y) {
        // This builds a KeyPoint that returns fixed coordinates.
        return new KeyPoint() {
            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        };
    }

    @Test
    public void elevationOverlay() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(context);
        // The default theme leaves the elevation overlay off.
        assertFalse(provider.isThemeElevationOverlayEnabled());
        assertEquals(0f, provider.calculateOverlayFraction(0f), 0f);
        float density = context.getResources().getDisplayMetrics().density;
        float expected = (float) (Math.log1p(4) * 4.5 + 2) / 100;
        // Elevation is given in pixels as 4 × density, which is 4 dp. The expected fraction is
        // (ln(1 + 4) × 4.5 + 2) / 100, about 0.0924, and the alpha is that fraction times 255,
        // rounded to 24.
        assertEquals(expected, provider.calculateOverlayFraction(4 * density), 1e-6f);
        assertEquals(Math.round(expected * 255), provider.getOverlayAlpha(4 * density));
        // Disabled by the theme: colours pass through unchanged.
        assertEquals(Color.RED, provider.compositeOverlayIfEnabled(Color.RED, 8f));

        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        TextView view = new TextView(context);
        outer.setElevation(2f);
        inner.setElevation(3f);
        outer.addView(inner);
        inner.addView(view);
        // The view's own elevation is 0, so the result is the sum over its ancestors, 2 + 3 = 5.
        assertEquals(5f, provider.getViewElevation(view), 0f);
    }

    @Test
    public void delegatingStreamForwardsEveryCall() {
        List<String> calls = new ArrayList<>();
        NativeStream target = (NativeStream) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NativeStream.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // The handler records each call with its arguments. It answers boolean methods
                    // with true and toString with "target", and returns null for everything else.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getName().equals("toString") ? "target" : null;
                });
        DelegatingNativeStream stream = new DelegatingNativeStream() {
            @Override
            public NativeStream getDelegate() {
                return target;
            }
        };
        stream.setTimeout(5);
        stream.setName("n");
        assertTrue(stream.isReady());
        stream.flush();
        // Each call reaches the delegate once, with the same arguments and in the same order.
        assertEquals(Arrays.asList("setTimeout[5]", "setName[n]", "isReady", "flush"), calls);
        assertTrue(stream.toString().endsWith("{delegate=target}"));
    }

    @Test
    public void queuedReferencesAreCleanedOnTheNextOne() throws Exception {
        CacheOwner owner = new CacheOwner();
        List<Object> cleaned = new ArrayList<>();
        class Entry extends QueuedSoftReference<Object> {
            Entry(Object referent) {
                super(referent, owner);
            }

            @Override
            public void clean() {
                cleaned.add(this);
            }
        }
        Entry first = new Entry("a");
        // Enqueuing alone does not run clean.
        first.enqueue();
        assertTrue(cleaned.isEmpty());
        new Entry("b");
        // Creating the next reference with the same owner cleans the one enqueued earlier.
        assertEquals(Arrays.asList(first), cleaned);

        List<String> made = new ArrayList<>();
        ObjectDrawableCache<String, Integer> lengths = new ObjectDrawableCache<String, Integer>(2) {
            @Override
            public Integer apply(String key) {
                made.add(key);
                return key.length();
            }
        };
        assertEquals(Integer.valueOf(3), lengths.get("abc"));
        lengths.get("abc");
        lengths.get("de");
        lengths.get("f");
        lengths.get("abc");
        // The second "abc" is served from the cache. After "de" and "f" come in, the cache of size
        // 2 no longer holds "abc", so it is made again.
        assertEquals(Arrays.asList("abc", "de", "f", "abc"), made);
    }

    @Test
    public void storeCachesSetValuesAndLoadsOtherwise() {
        Store<Integer> store = Store.ofInteger("key", 5);
        assertEquals(Integer.valueOf(5), store.get());
        store.set(7);
        assertEquals(Integer.valueOf(7), store.get());
        // reset drops the set value, so get falls back to the default 5.
        store.reset();
        assertEquals(Integer.valueOf(5), store.get());
        assertEquals("d", Store.ofString("k", "d").get());
    }

    @Test
    public void bindingOrderComparesBindingThenMember() {
        BindingOrder a1 = new BindingOrder(target("a"), member("1"));
        BindingOrder a2 = new BindingOrder(target("a"), member("2"));
        BindingOrder b1 = new BindingOrder(target("b"), member("1"));
        assertTrue(a1.compareTo(a2) < 0);
        // The binding is compared first: a's member 2 is greater than b's member 1, yet a2 still
        // sorts before b1.
        assertTrue(a2.compareTo(b1) < 0);
        assertEquals(0, a1.compareTo(new BindingOrder(target("a"), member("1"))));
    }

    private static BindingTarget target(String name) {
        return new BindingTarget() {
            public int compareTo(BindingTarget other) {
                // The comparison uses the other side's toString, which returns its name.
                return name.compareTo(other.toString());
            }

            public String toString() {
                return name;
            }
        };
    }

    private static MemberInfo member(String name) {
        return new MemberInfo() {
            public int compareTo(MemberInfo other) {
                return name.compareTo(other.toString());
            }

            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void executorAndCompat() throws Exception {
        CountingThreadFactory factory = new CountingThreadFactory("io");
        // Thread names use the factory's prefix plus a counter that starts at 0 and goes up with
        // each thread.
        assertEquals("io[0]", factory.newThread(() -> { }).getName());
        assertEquals("io[1]", factory.newThread(() -> { }).getName());
        // The returned context uses device-protected storage.
        assertTrue(PackageSigning.deviceProtectedContext(context).isDeviceProtectedStorage());
    }
}
