/*
 * Exposes an AndroidX Fragment through the FragmentWrapper stub, mirroring the platform-fragment
 * wrapper method for method. Getters and commands forward to the held fragment. Object results are
 * passed through ActivityHelper.wrap, views are recovered with ActivityHelper.unwrap, and parent
 * and target fragments come back as new instances of this class.
 */
package app.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import annotation.Keep;

@Keep
public final class SupportFragmentWrapper extends app.lifecycle.FragmentWrapper.FragmentWrapperStub
{
    /**
     * Set once by the private constructor, which only wrap calls after a null check, so it is
     * never null.
     */
    private Fragment fragment;


    /**
     * A null fragment gives null, not a wrapper; that is how a missing parent or target fragment
     * reaches the binder reply as null. A new wrapper is built on each call.
     */
    @Keep
    public static SupportFragmentWrapper wrap(Fragment fragment)
    {
        if (fragment != null)
            return new SupportFragmentWrapper(fragment);

        return null;
    }


    private SupportFragmentWrapper(Fragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final ObjectWrapper getActivity()
    {
        // Code 2 lands here; an AndroidX fragment gives a null activity while it is not attached,
        // and that null is passed to ActivityHelper.wrap.
        return ActivityHelper.wrap(fragment.getActivity());
    }


    @Override
    public final ObjectWrapper getResources()
    {
        return ActivityHelper.wrap(fragment.getResources());
    }


    @Override
    public final ObjectWrapper getView()
    {
        return ActivityHelper.wrap(fragment.getView());
    }


    @Override
    public final FragmentWrapper getParentFragment()
    {
        return wrap(this.fragment.getParentFragment());
    }


    @Override
    public final FragmentWrapper getTargetFragment()
    {
        // Follows the same null rule as getParentFragment: when no target fragment is set, the
        // result is null.
        return wrap(this.fragment.getTargetFragment());
    }


    @Override
    public final int getId()
    {
        return this.fragment.getId();
    }


    @Override
    public final int getTargetRequestCode()
    {
        return this.fragment.getTargetRequestCode();
    }


    @Override
    public final boolean getUserVisibleHint()
    {
        return this.fragment.getUserVisibleHint();
    }


    @Override
    public final Bundle getArguments()
    {
        return this.fragment.getArguments();
    }


    @Override
    public final boolean isAdded()
    {
        return this.fragment.isAdded();
    }


    @Override
    public final boolean isDetached()
    {
        return this.fragment.isDetached();
    }


    @Override
    public final boolean isHidden()
    {
        return this.fragment.isHidden();
    }


    @Override
    public final boolean isInLayout()
    {
        return this.fragment.isInLayout();
    }


    @Override
    public final boolean isRemoving()
    {
        return this.fragment.isRemoving();
    }


    @Override
    public final boolean isResumed()
    {
        return this.fragment.isResumed();
    }


    @Override
    public final boolean isVisible()
    {
        return this.fragment.isVisible();
    }


    @Override
    public final void startActivity(Intent intent)
    {
        this.fragment.startActivity(intent);
    }


    @Override
    public final void startActivityForResult(Intent intent, int requestCode)
    {
        // Hands the Intent and request code to the fragment, which routes any result back to its
        // own onActivityResult.
        this.fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public final void registerForContextMenu(ObjectWrapper contextMenuView)
    {
        // ActivityHelper.unwrap must yield a View; anything else that is non-null fails the cast
        // with ClassCastException.
        View v = (View) ActivityHelper.unwrap(contextMenuView);
        this.fragment.registerForContextMenu(v);
    }


    @Override
    public final void setHasOptionsMenu(boolean hasOptionsMenu)
    {
        this.fragment.setHasOptionsMenu(hasOptionsMenu);
    }


    @Override
    public final void setMenuVisibility(boolean menuVisible)
    {
        this.fragment.setMenuVisibility(menuVisible);
    }


    @Override
    public final void setRetainInstance(boolean retainInstance)
    {
        this.fragment.setRetainInstance(retainInstance);
    }


    @Override
    public final void setUserVisibleHint(boolean userVisibleHint)
    {
        this.fragment.setUserVisibleHint(userVisibleHint);
    }


    @Override
    public final void unregisterForContextMenu(ObjectWrapper contextMenuView)
    {
        // Reverses registerForContextMenu using the same decoding.
        View v = (View) ActivityHelper.unwrap(contextMenuView);
        this.fragment.unregisterForContextMenu(v);
    }


    @Override
    public final String getTag()
    {
        return this.fragment.getTag();
    }


    @Override
    public final boolean getRetainInstance()
    {
        return this.fragment.getRetainInstance();
    }
}
