/*
 * Carries fragment queries and commands across a binder boundary. The interface lists the fragment
 * operations; its nested stub receives transactions and dispatches each numbered code to a local
 * implementation, writing the result into the reply, while the nested proxy packs the same calls
 * into request parcels and reads the replies back. Codes 2 through 27 pair each method with one
 * case on the stub side and one call on the proxy side, and the argument and result layout of each
 * pair must mirror the other. asInterface picks between a local object and a proxy, and the
 * wrapper classes that extend the stub supply the real fragment behaviour.
 */
package app.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.BinderStub;
import binder.ParcelUtils;

/**
 * Every method can throw RemoteException because a caller may hold a proxy, where each call
 * becomes a binder transaction; ObjectWrapper results stand for objects that cross the boundary as
 * binders, and FragmentWrapper results stand for related fragments in the same form.
 */
public interface FragmentWrapper extends IInterface
{
    ObjectWrapper getActivity() throws RemoteException;
    void registerForContextMenu(ObjectWrapper contextMenuView) throws RemoteException;
    int getTargetRequestCode() throws RemoteException;
    boolean isInLayout() throws RemoteException;
    FragmentWrapper getParentFragment() throws RemoteException;
    String getTag() throws RemoteException;
    int getId() throws RemoteException;
    ObjectWrapper getView() throws RemoteException;
    boolean isDetached() throws RemoteException;
    void setMenuVisibility(boolean menuVisible) throws RemoteException;
    boolean isHidden() throws RemoteException;
    ObjectWrapper getResources() throws RemoteException;
    boolean isVisible() throws RemoteException;
    void unregisterForContextMenu(ObjectWrapper contextMenuView) throws RemoteException;
    boolean getRetainInstance() throws RemoteException;
    boolean getUserVisibleHint() throws RemoteException;
    void setUserVisibleHint(boolean userVisibleHint) throws RemoteException;
    FragmentWrapper getTargetFragment() throws RemoteException;
    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;
    void setHasOptionsMenu(boolean hasOptionsMenu) throws RemoteException;
    Bundle getArguments() throws RemoteException;
    void startActivity(Intent intent) throws RemoteException;
    boolean isRemoving() throws RemoteException;
    void setRetainInstance(boolean retainInstance) throws RemoteException;
    boolean isResumed() throws RemoteException;
    boolean isAdded() throws RemoteException;


    /**
     * Receiving side: subclasses implement the fragment methods and inherit dispatchTransaction,
     * which is final so the code-to-method table cannot be overridden.
     */
    public static abstract class FragmentWrapperStub extends BinderStub implements FragmentWrapper
    {
        /**
         * Passes BinderStub the descriptor string; it is the same literal that asInterface queries
         * and the proxy passes, so keep all three identical when changing any of them.
         */
        public FragmentWrapperStub()
        {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * Turns a raw binder into a FragmentWrapper: null stays null, a binder whose local
         * interface is already a FragmentWrapper is returned as that object so calls run directly
         * without parceling, and anything else is wrapped in a new FragmentWrapperProxy.
         */
        public static app.lifecycle.FragmentWrapper asInterface(IBinder obj)
        {
            IInterface iInterface;
            if (obj == null)
                return null;

            iInterface = obj.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // queryLocalInterface gives null for a binder from another process, which fails the
            // instanceof test and so takes the proxy path.
            if ((iInterface instanceof app.lifecycle.FragmentWrapper) == false)
                return new FragmentWrapperProxy(obj);

            return (app.lifecycle.FragmentWrapper) iInterface;
        }

        // Dispatches an incoming call by its transaction code; unknown codes return false.
        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            app.lifecycle.ObjectWrapper objectWrapper;
            Bundle bundle;
            int id;
            int requestCode;
            app.lifecycle.FragmentWrapper fragmentWrapper;
            boolean flag;
            String tag;
            boolean preserveIdentity;
            Intent intent;
            app.lifecycle.ObjectWrapper objectWrapper_;

            // Output cases call the local method first and write writeNoException ahead of the
            // value, so each reply is a status header followed by exactly one value; input cases
            // read their arguments in the order the proxy wrote them and reply with the header
            // alone.
            switch (code)
            {
            // Code 2 sends the activity back as a strong binder, which the proxy reads with
            // readStrongBinder and converts with asInterface.
            case 2:
                objectWrapper = getActivity();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, objectWrapper);
                break;

            // Code 3 returns the fragment's arguments Bundle, which the fragment may report as
            // null when none were set.
            case 3:
                bundle = getArguments();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, bundle);
                break;

            // Code 4 writes the fragment id as a plain int; the proxy's getId reads one int back.
            case 4:
                id = getId();
                reply.writeNoException();
                reply.writeInt(id);
                break;

            // Codes 5 and 9 return related fragments; the wrapper subclasses return null when
            // there is no parent or target, and that null goes into the reply through
            // writeStrongInterface.
            case 5:
                fragmentWrapper = getParentFragment();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, fragmentWrapper);
                break;

            case 6:
                objectWrapper = getResources();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, objectWrapper);
                break;

            // Code 7 and the other boolean getters write through ParcelUtils.writeBoolean, so the
            // proxy reads each of them with ParcelUtils.readBoolean.
            case 7:
                flag = getRetainInstance();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, flag);
                break;

            // Code 8 writes the tag with Parcel.writeString, which accepts null for a fragment
            // that has no tag.
            case 8:
                tag = getTag();
                reply.writeNoException();
                reply.writeString(tag);
                break;

            case 9:
                fragmentWrapper = getTargetFragment();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, fragmentWrapper);
                break;

            // Code 10 writes the target request code as an int.
            case 10:
                requestCode = getTargetRequestCode();
                reply.writeNoException();
                reply.writeInt(requestCode);
                break;

            case 11:
                flag = getUserVisibleHint();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, flag);
                break;

            case 12:
                objectWrapper = getView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, objectWrapper);
                break;

            // Codes 13 through 19 share one shape: a boolean state query answered by
            // writeNoException followed by writeBoolean.
            case 13:
                preserveIdentity = isAdded();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            case 14:
                preserveIdentity = isDetached();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            case 15:
                preserveIdentity = isHidden();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            case 16:
                preserveIdentity = isInLayout();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            case 17:
                preserveIdentity = isRemoving();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            case 18:
                preserveIdentity = isResumed();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            case 19:
                preserveIdentity = isVisible();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, preserveIdentity);
                break;

            // Code 20 reads a strong binder and converts it with ObjectWrapperStub.asInterface, so
            // a null binder reaches registerForContextMenu as null and a binder from another
            // process arrives as an ObjectWrapperProxy.
            case 20:
                objectWrapper_ = app.lifecycle.ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                registerForContextMenu(objectWrapper_);
                reply.writeNoException();
                break;

            // Codes 21 to 24 are setters: one boolean, written by the proxy with writeBoolean, is
            // read with ParcelUtils.readBoolean and then applied locally.
            case 21:
                preserveIdentity = ParcelUtils.readBoolean(data);
                setHasOptionsMenu(preserveIdentity);
                reply.writeNoException();
                break;

            case 22:
                preserveIdentity = ParcelUtils.readBoolean(data);
                setMenuVisibility(preserveIdentity);
                reply.writeNoException();
                break;

            case 23:
                preserveIdentity = ParcelUtils.readBoolean(data);
                setRetainInstance(preserveIdentity);
                reply.writeNoException();
                break;

            case 24:
                preserveIdentity = ParcelUtils.readBoolean(data);
                setUserVisibleHint(preserveIdentity);
                reply.writeNoException();
                break;

            // Code 25 reads the Intent through readTypedObject with Intent.CREATOR, matching
            // writeTypedObject on the proxy side.
            case 25:
                intent = ParcelUtils.readTypedObject(data, Intent.CREATOR);
                startActivity(intent);
                reply.writeNoException();
                break;

            // Code 26 reads the Intent before the request code because the proxy writes them in
            // that order; swapping the order on either side would misread the parcel.
            case 26:
                intent = ParcelUtils.readTypedObject(data, Intent.CREATOR);
                requestCode = data.readInt();
                startActivityForResult(intent, requestCode);
                reply.writeNoException();
                break;

            // Code 27 undoes code 20 and decodes its argument the same way.
            case 27:
                objectWrapper_ = app.lifecycle.ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder());
                unregisterForContextMenu(objectWrapper_);
                reply.writeNoException();
                break;

            // Any other code, including 1 and anything above 27, is left unhandled and reported
            // with false, and no reply is written for it.
            default:
                return false;
            }

            // Reached only after a case has run, meaning the call was handled and its reply is
            // complete.
            return true;
        }


        /**
         * Calling side: each method builds a request parcel, sends it under the code the stub
         * dispatches on, and for queries decodes the reply in the order the matching case wrote
         * it.
         */
        public static final class FragmentWrapperProxy extends BinderProxy implements
                app.lifecycle.FragmentWrapper
        {
            /**
             * Passes the same descriptor literal that the stub registers under.
             */
            public FragmentWrapperProxy(IBinder binder)
            {
                super(binder, "com.google.android.gms.dynamic.IFragmentWrapper");
            }

            @Override
            public final ObjectWrapper getActivity() throws RemoteException
            {
                // Code 2 matches the stub's getActivity case; the reply carries a strong binder
                // that asInterface turns into a local ObjectWrapper, a proxy, or null.
                Parcel parcel = transactAndRead(2, obtainAndWriteInterfaceToken());
                ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                // The value is read out before recycling, because a recycled parcel may be handed
                // out again for reuse.
                parcel.recycle();

                return objectWrapper;
            }


            @Override
            public final ObjectWrapper getResources() throws RemoteException
            {
                // Code 6 pairs with the stub's getResources case and is decoded the same way as
                // getActivity.
                Parcel parcel = transactAndRead(6, obtainAndWriteInterfaceToken());
                ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                parcel.recycle();

                return objectWrapper;
            }


            @Override
            public final ObjectWrapper getView() throws RemoteException
            {
                // Code 12 fetches the fragment's view, which the receiving side may report as null
                // before any view exists.
                Parcel parcel = transactAndRead(12, obtainAndWriteInterfaceToken());
                ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                parcel.recycle();

                return objectWrapper;
            }


            @Override
            public final FragmentWrapper getParentFragment() throws RemoteException
            {
                // Code 5 returns a binder that FragmentWrapperStub.asInterface turns back into a
                // FragmentWrapper, so the parent can be queried with these same methods; null
                // means there is no parent.
                Parcel parcel = transactAndRead(5, obtainAndWriteInterfaceToken());
                FragmentWrapper fragmentWrapper = FragmentWrapper.FragmentWrapperStub.asInterface(parcel.readStrongBinder());
                parcel.recycle();
                return fragmentWrapper;
            }


            @Override
            public final FragmentWrapper getTargetFragment() throws RemoteException
            {
                // Code 9 decodes the target fragment the same way; null means no target is set.
                Parcel parcel = transactAndRead(9, obtainAndWriteInterfaceToken());
                FragmentWrapper fragmentWrapper = FragmentWrapper.FragmentWrapperStub.asInterface(parcel.readStrongBinder());
                parcel.recycle();
                return fragmentWrapper;
            }


            @Override
            public final int getId() throws RemoteException
            {
                // Code 4 reads back the single int that the stub wrote with writeInt.
                Parcel parcel = transactAndRead(4, obtainAndWriteInterfaceToken());
                int id = parcel.readInt();
                parcel.recycle();
                return id;
            }


            @Override
            public final int getTargetRequestCode() throws RemoteException
            {
                // Code 10 reads the target request code as one int.
                Parcel parcel = transactAndRead(10, obtainAndWriteInterfaceToken());
                int requestCode = parcel.readInt();
                parcel.recycle();
                return requestCode;
            }


            @Override
            public final boolean getUserVisibleHint() throws RemoteException
            {
                // Code 11 reads with ParcelUtils.readBoolean, the counterpart of the stub's
                // writeBoolean.
                Parcel parcel = transactAndRead(11, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final Bundle getArguments() throws RemoteException
            {
                // Code 3 decodes the arguments with readTypedObject and Bundle.CREATOR.
                Parcel parcel = transactAndRead(3, obtainAndWriteInterfaceToken());
                Bundle bundle = ParcelUtils.readTypedObject(parcel, Bundle.CREATOR);
                parcel.recycle();
                return bundle;
            }


            @Override
            public final boolean isAdded() throws RemoteException
            {
                // Codes 13 to 19 each read one boolean the same way; only the code number selects
                // which state is queried, so each must stay equal to its stub case.
                Parcel parcel = transactAndRead(13, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final boolean isDetached() throws RemoteException
            {
                Parcel parcel = transactAndRead(14, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final boolean isHidden() throws RemoteException
            {
                Parcel parcel = transactAndRead(15, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final boolean isInLayout() throws RemoteException
            {
                Parcel parcel = transactAndRead(16, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final boolean isRemoving() throws RemoteException
            {
                Parcel parcel = transactAndRead(17, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final boolean isResumed() throws RemoteException
            {
                Parcel parcel = transactAndRead(18, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final boolean isVisible() throws RemoteException
            {
                Parcel parcel = transactAndRead(19, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }


            @Override
            public final void startActivity(Intent intent) throws RemoteException
            {
                // The request holds the Intent, written with writeTypedObject, and no reply value
                // is decoded here; code 25 matches the stub's startActivity case.
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeTypedObject(parcel, intent);
                transact(25, parcel);
            }


            @Override
            public final void startActivityForResult(Intent intent, int requestCode) throws RemoteException
            {
                // The Intent goes first and the request code second, the order in which case 26
                // reads them.
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeTypedObject(parcel, intent);
                parcel.writeInt(requestCode);
                transact(26, parcel);
            }


            @Override
            public final void registerForContextMenu(ObjectWrapper contextMenuView) throws RemoteException
            {
                // Code 20 sends the view wrapper as a strong binder, which the stub decodes with
                // ObjectWrapperStub.asInterface.
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeStrongInterface(parcel, contextMenuView);
                transact(20, parcel);
            }


            @Override
            public final void setHasOptionsMenu(boolean hasOptionsMenu) throws RemoteException
            {
                // Codes 21 to 24 each carry one boolean written with ParcelUtils.writeBoolean.
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeBoolean(parcel, hasOptionsMenu);
                transact(21, parcel);
            }


            @Override
            public final void setMenuVisibility(boolean menuVisible) throws RemoteException
            {
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeBoolean(parcel, menuVisible);
                transact(22, parcel);
            }


            @Override
            public final void setRetainInstance(boolean retainInstance) throws RemoteException
            {
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeBoolean(parcel, retainInstance);
                transact(23, parcel);
            }


            @Override
            public final void setUserVisibleHint(boolean userVisibleHint) throws RemoteException
            {
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeBoolean(parcel, userVisibleHint);
                transact(24, parcel);
            }


            @Override
            public final void unregisterForContextMenu(ObjectWrapper contextMenuView) throws RemoteException
            {
                // Code 27 encodes its argument exactly as registerForContextMenu does.
                Parcel parcel = obtainAndWriteInterfaceToken();
                ParcelUtils.writeStrongInterface(parcel, contextMenuView);
                transact(27, parcel);
            }


            @Override
            public final String getTag() throws RemoteException
            {
                // Code 8 reads the tag with readString; a null written by the stub comes back as
                // null.
                Parcel parcel = transactAndRead(8, obtainAndWriteInterfaceToken());
                String tag = parcel.readString();
                parcel.recycle();
                return tag;
            }


            @Override
            public final boolean getRetainInstance() throws RemoteException
            {
                // Code 7 reads the retain-instance flag as one boolean.
                Parcel parcel = transactAndRead(7, obtainAndWriteInterfaceToken());
                boolean value = ParcelUtils.readBoolean(parcel);
                parcel.recycle();
                return value;
            }

        }
    }
}
