/*
 * These tests check the SafeParcel format and the binder wrappers built on it. One group writes
 * parcelables with ParcelWriter and reads them back with SafeParcelReader, including nested
 * objects and a converter. That group checks both what comes back and that every written byte is
 * consumed. Another feeds the reader broken parcels and expects a ParseException. The rest send an
 * object and a fragment through stub and proxy classes, whose calls are marshalled into Parcels.
 * They also check that a one-way transaction arrives with its code, and that a PresenterHost
 * passes lifecycle calls on to the presenter it binds.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.json.FastJsonResponse;
import app.json.FieldMappingDictionary;
import app.lifecycle.ActivityHelper;
import app.lifecycle.Dispatcher;
import app.lifecycle.FragmentLifecycleListener;
import app.lifecycle.FragmentWrapper;
import app.lifecycle.ObjectWrapper;
import app.lifecycle.PresenterHost;
import app.lifecycle.SupportFragmentWrapper;
import app.support.RemoteProxy;
import converter.StringToIntConverter;

/** Parcelables written by ParcelWriter and read back by the reader; objects and fragments wrapped for binder calls. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /** A field dictionary holds nested parcelables: entries, fields and a wrapped converter. */
    @Test
    public void dictionaryRoundTripsThroughParcel() {
        // A LinkedHashMap keeps the fields in insertion order while they are written.
        Map<String, FastJsonResponse.Field<?, ?>> fields = new LinkedHashMap<>();
        fields.put("name", FastJsonResponse.Field.newString("name", 2));
        fields.put("state", FastJsonResponse.Field.newWithConverter("state", 3,
                new StringToIntConverter().add("on", 1).add("off", 0), false));
        FieldMappingDictionary dictionary = new FieldMappingDictionary(FastJsonResponse.class);
        dictionary.addFieldMapping(FastJsonResponse.class, fields);

        Parcel parcel = Parcel.obtain();
        dictionary.writeToParcel(parcel, 0);
        // The position goes back to 0 so the reader starts at the header.
        parcel.setDataPosition(0);
        FieldMappingDictionary read = FieldMappingDictionary.CREATOR.createFromParcel(parcel);
        // Position equal to size means the reader consumed every byte the writer produced, with
        // nothing left over and no bytes skipped.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        assertEquals(FastJsonResponse.class.getCanonicalName(), read.getRootClassName());
        Map<String, FastJsonResponse.Field<?, ?>> readFields = read.getFieldMapping(read.getRootClassName());
        FastJsonResponse.Field name = readFields.get("name");
        // A plain string field comes back with typeIn 7, its field id 2, and no converter.
        assertEquals(7, name.typeIn);
        assertEquals(2, name.getSafeParcelableFieldId());
        assertFalse(name.hasConverter());
        FastJsonResponse.Field state = readFields.get("state");
        assertEquals(1, state.convert("on"));
        // convert and convertBack both work through the read converter, one in each direction.
        assertEquals("off", state.convertBack(0));
    }

    /** The reader refuses a parcel without the object header, one cut short, and a field of the wrong size. */
    @Test
    public void readerRejectsBrokenParcels() {
        Parcel wrongHeader = Parcel.obtain();
        // A bare int field (id 1, value 5) is not an object header, so validateObjectHeader
        // refuses it.
        ParcelWriter.writeInt(wrongHeader, 1, 5);
        wrongHeader.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> SafeParcelReader.validateObjectHeader(wrongHeader));

        Parcel truncated = Parcel.obtain();
        new StringToIntConverter().add("on", 1).writeToParcel(truncated, 0);
        // Cutting the last 8 bytes leaves the object's declared length pointing past the end of
        // the data.
        truncated.setDataSize(truncated.dataSize() - 8);
        truncated.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> StringToIntConverter.CREATOR.createFromParcel(truncated));

        Parcel wrongSize = Parcel.obtain();
        ParcelWriter.writeLong(wrongSize, 1, 5L);
        wrongSize.setDataPosition(0);
        // readHeader returns the field's header, which records the 8-byte size of the long.
        // readInt checks that size and throws.
        int header = SafeParcelReader.readHeader(wrongSize);
        assertThrows(SafeParcelReader.ParseException.class, () -> SafeParcelReader.readInt(wrongSize, header));
        // Each Parcel taken with obtain() goes back to the pool, whichever assertion ran last.
        for (Parcel p : new Parcel[] {wrongHeader, truncated, wrongSize}) p.recycle();
    }

    /** An object and a fragment cross the binder interfaces and come back as themselves. */
    @Test
    public void wrapsObjectAndFragment() throws Exception {
        Object value = new Object();
        ObjectWrapper wrapped = ObjectWrapper.ObjectWrapperStub.asInterface(ActivityHelper.wrap(value).asBinder());
        // unwrap on the interface rebuilt from the wrapper's binder returns the exact original
        // object, not a copy.
        assertSame(value, ActivityHelper.unwrap(wrapped));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        Bundle arguments = new Bundle();
        arguments.putString("k", "v");
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously, so it already has its tag and is added when
        // the proxy asks.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "tagged").commitNow();

        // The proxy parcels each call and the stub answers it, as across processes.
        FragmentWrapper proxy = new FragmentWrapper.FragmentWrapperStub.FragmentWrapperProxy(
                SupportFragmentWrapper.wrap(fragment).asBinder());
        // The same "tagged" string given to add() is returned through the proxy.
        assertEquals("tagged", proxy.getTag());
        assertTrue(proxy.isAdded());
        assertEquals("v", proxy.getArguments().getString("k"));
        // The activity comes back as an ObjectWrapper, and unwrapping it gives the same activity
        // instance.
        assertSame(activity, ActivityHelper.unwrap(proxy.getActivity()));
        // The fragment was added directly to the activity, so it has no parent fragment.
        assertNull(proxy.getParentFragment());
        proxy.setRetainInstance(true);
        // The call travels through the binder and changes the real fragment.
        assertTrue(fragment.getRetainInstance());

        // A one-way call reaches the remote side under the code it was sent with.
        int[] received = new int[1];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The array lets the anonymous Binder record the code it was called with. The
                // local cannot be reassigned from inside it.
                received[0] = code;
                return true;
            }
        };
        RemoteProxy oneway = new RemoteProxy(remote, "oneway");
        // obtainRequestParcel supplies the request Parcel the one-way call is sent with.
        oneway.transactOneway(7, oneway.obtainRequestParcel());
        assertEquals(7, received[0]);
    }

    /** The host hands each lifecycle call to the presenter it binds. */
    @Test
    public void presenterHostPassesPauseOn() {
        List<String> calls = new ArrayList<>();
        FragmentLifecycleListener presenter = (FragmentLifecycleListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {FragmentLifecycleListener.class},
                (object, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        PresenterHost<FragmentLifecycleListener> host = new PresenterHost<FragmentLifecycleListener>() {
            @Override
            public void bindPresenter(Dispatcher<FragmentLifecycleListener> dispatcher) {
                // The host calls bindPresenter to get its presenter. Passing it to the dispatcher
                // is what lets each lifecycle call reach it.
                dispatcher.accept(presenter);
            }
        };
        host.onCreate(null, null, null);
        host.onPause();
        // onCreate reaches the presenter as onInflate, and onPause reaches it as onPause, in the
        // order the host was called.
        assertEquals(Arrays.asList("onInflate", "onPause"), calls);
    }
}
