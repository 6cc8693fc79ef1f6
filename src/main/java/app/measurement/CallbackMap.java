/*
 * Registry mapping names to deferred factories of Namespace objects; callbacks are only stored
 * here and are never invoked by this class.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallbackMap {
   /**
    * 名称到回调的表
    */
   public final Map<String, Callable<? extends Namespace>> callbacks = new HashMap<>();

   /**
    * 往表里面添加指定名称的回调
    * @param name Scorer类名
    * @param callback 获取Scorer类的回调
    */
   public final void register(String name, Callable<? extends Namespace> callback) {
      // put replaces any earlier callback under the same name; the map is a plain HashMap.
      this.callbacks.put(name, callback);
   }
}
