/*
 * Forwards every overridden NativeStream call to whatever stream a subclass returns from
 * getDelegate, adding no behavior of its own. Because getDelegate is called afresh on each call, a
 * subclass may swap the target between calls, and a null delegate makes the forwarding methods
 * throw NullPointerException.
 */
package app.delegate;

import stream.Buffer;
import stream.Callback;
import stream.Listener;
import stream.Options;
import stream.State;
import app.common.ObjectUtils;
import java.io.InputStream;

/**
 * The class keeps no fields, so options, listeners and other settings live only in the delegate
 * current at the time of each call.
 */
public abstract class DelegatingNativeStream implements NativeStream {

   // Stream that receives every call made on this one.
   public abstract NativeStream getDelegate();

   @Override
   public void setOptions(Options  options) { getDelegate().setOptions(options); }

   @Override
   public void setListener(Listener listener) { getDelegate().setListener(listener); }

   @Override
   public void setBuffer(Buffer    buffer) { getDelegate().setBuffer(buffer); }


   @Override
   public void flush() { getDelegate().flush(); }


   /**
    * The state reported is the current delegate's, so it can change if getDelegate starts
    * returning another stream.
    */
   @Override
   public State         getState() { return getDelegate().getState(); }

   @Override
   public void setTimeout(int    timeout) { getDelegate().setTimeout(timeout); }

   @Override
   public void setPriority(int    priority) { getDelegate().setPriority(priority); }

   @Override
   public void reset() { getDelegate().reset(); }

   @Override
   public void setCallback(Callback callback) { getDelegate().setCallback(callback); }

   @Override
   public void setEnabled(boolean enabled) {getDelegate().setEnabled(enabled);};

   @Override
   public void setHandler(EventRecord handler) { getDelegate().setHandler(handler); }

   @Override
   public void setInput(InputStream    inputStream) {getDelegate().setInput(inputStream);}

   @Override
   public boolean            isReady() { return getDelegate().isReady(); }

   @Override
   public void setLimit(int     limit) { getDelegate().setLimit(limit); }

   @Override
   public void setName(String name) { getDelegate().setName(name); }

   @Override
   public void setFlag(boolean add2Digest) { getDelegate().setFlag(add2Digest); }

   @Override
   public String              toString() {
      // The text names the delegate wrapped at the moment of the call, not a fixed one.
      return ObjectUtils.toStringHelper(this).add("delegate", getDelegate()).toString();
   }

   @Override
   public void                     setSink(Sink    sink) {getDelegate().setSink(sink);}
}
