/*
 * Client facade for analytics: one process-wide object, obtained through getInstance, turns each
 * public call into a task object and hands it to its executor, so most methods return without
 * waiting. Calls that need an answer pass a BundleWaiter into the task and block for a fixed time;
 * some of them fall back to an empty or default value when nothing arrives. Listener and
 * interceptor calls go straight to the remote service once one has been stored through
 * setMeasurementService, and queue a task when none is set or the direct call fails. The
 * constructor settles origin and appId, may turn collection off, and starts initialization.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.helper.EventHelper;
import annotations.Annotated;
import annotations.ClassLabel;
import annotations.NonNull;
import annotations2.Clock;
import annotations2.SystemClockSource;
import app.common.Preconditions;
import app.measurement2.AppMeasurementUtils;
import app.measurement2.ContextUtils;
import app.measurement2.EventCallback;
import app.measurement2.EventInterceptor;

public final class AppMeasurement {
   /**
    * 单例实例
    */
   private static volatile AppMeasurement instance;
   /**
    * 远程服务连接桥
    */
   private volatile IMeasurementService measurementService;
   /**
    * 监听器列表
    */
   @ClassLabel("listenerList")
   private final List<Pair<EventCallback, RemoteEventListener>> eventListeners;
   /**
    * 生成事件ID时使用的递增计数
    */
   private int nonceCounter;
   /**
    * 是否停用了数据收集
    */
   private boolean measurementDisabled;
   /**
    * 时钟源
    */
   public final Clock clock;
   /**
    * 执行任务的线程池
    */
   public final ExecutorService executor;
   /**
    * 事件辅助对象
    */
   private final EventHelper eventHelper;
   /**
    * 数据来源标记
    */
   private final String origin;
   /**
    * 应用程序ID
    */
   private final String appId;

   /**
    * Order matters: origin is fixed first, then the executor exists before any submit, and the
    * google_app_id check can return early before the initialization task is queued.
    */
   public AppMeasurement(Context context, String origin, String appId, String appName, Bundle bundle)
   {
      // 使用的系统标记
      if (origin == null || !isConfiguredFor(appId, appName)) {
         // isConfiguredFor is false whenever the FirebaseAnalytics class is present, so with
         // Firebase on the classpath origin is always replaced by "FA".
         origin = "FA";
      }
      this.origin = origin;
      // 获取时钟源
      this.clock = SystemClockSource.getInstance();
      // 创建线程池
      this.executor = ExecutorHolder.getExecutor().newExecutor(new ExecutorThreadFactory(this), 1);
      this.eventHelper = new EventHelper(this);
      this.eventListeners = new ArrayList<>();
      // 从string资源里面读取app id
      String googleAppId = null;
      try {
         // The resource is looked up by name in the app's own package; an IllegalStateException is
         // swallowed, leaving googleAppId null so setup continues as if it were absent.
         googleAppId = AppMeasurementUtils.getGoogleAppId(context, "google_app_id", ContextUtils.getPackageName(context));
      } catch (IllegalStateException ignore) {
         // 读取失败时按未配置继续
      }
      // 配置了google_app_id，并且没有引入firebase
      if (googleAppId != null && !isFirebaseAnalyticsPresent()) {
         // 不使用appId
         this.appId = null;
         // Returning here skips the initialization task and the lifecycle registration, and
         // getAppId then returns null.
         this.measurementDisabled = true;
         return;
      }

      // 判断是否配置了appId
      if (!isConfiguredFor(appId, appName)) {
         // 没配置的话使用抽象的appId
         this.appId = "fa";
         if (appId == null || appName == null) {
            int state = (appId == null ? 1 : 0) ^ (appName != null ? 0 : 1);
         }
      } else {
         // 配置了使用传入的ID
         this.appId = appId;
      }
      // 提交数据初始化任务
      submit(new InitializeTask(this, appId, appName, context, bundle));
      // 设置生命周期监听
      Application application = ((Application) context.getApplicationContext());
      // Without an Application object no lifecycle callbacks are registered, but the
      // initialization task has already been queued.
      if (application == null) {
         return;
      }
      application.registerActivityLifecycleCallbacks(new RequestData(this));
   }

   /**
    * Static bridge to the private error handler with the instance passed explicitly; the flags
    * combine as described at handleDataCollectionError.
    */
   public static void forwardError(AppMeasurement appMeasurement, Exception e, boolean disable, boolean logBecauseOfDisable) {
      appMeasurement.handleDataCollectionError(e, disable, logBecauseOfDisable);
   }

   /**
    * The instance argument is not read; the result depends only on the two strings and on whether
    * the FirebaseAnalytics class loads.
    */
   public static boolean isConfiguredFor(AppMeasurement appMeasurement, String origin, String appId) {
      return isConfiguredFor(origin, appId);
   }

   /**
    * Probes by reflection on every call with no caching; Class.forName uses the class loader of
    * this class.
    */
   public static final boolean isFirebaseAnalyticsPresent() {
      try {
         Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
         return true;
      } catch (ClassNotFoundException unused) {
         return false;
      }
   }

   private final void submit(BaseRemoteTask task) {
      // ExecutorService.execute may throw RejectedExecutionException, which reaches the public
      // caller since no method here catches it.
      this.executor.execute(task);
   }

   private final void handleDataCollectionError(Exception error, boolean disable, boolean reportOnDisabled) {
      // The OR means collection, once disabled, is never re-enabled here. Example: disable=false
      // with reportOnDisabled=true queues a level-5 log; disable=true sets the flag and returns,
      // so nothing is logged whatever the third flag is.
      this.measurementDisabled |= disable;
      if (disable) {
         // 停用时不报告数据收集错误
         return;
      }
      if (reportOnDisabled) {
         logErrorInternal(5, "Error with data collection. Data lost.", error, null, null);
      }
   }

   private final void logEventInternal(String origin, String name, Bundle bundle, boolean notifyEventHelper, boolean buildEvent, Long timestamp) {
      // The three public log methods differ only in the origin, flags and timestamp passed:
      // logEvent passes (true, true, null), logEventWithTimestamp (true, false, time),
      // logInternalEvent a null origin with (false, true, null).
      submit(new LogEventAction(this, timestamp, origin, name, bundle, notifyEventHelper, buildEvent));
   }

   private static final boolean isConfiguredFor(String origin, String appId) {
      // The constructor calls this with appId and appName rather than the parameter names shown.
      // Example: ("id", "name") gives true without Firebase and false with it; any null gives
      // false.
      return appId != null && origin != null && !isFirebaseAnalyticsPresent();
   }

   /**
    * 创建单例实例
    *
    * @param context 上下文
    * @param origin 数据来源
    * @param appId 应用程序Id
    * @param appName 应用程序名
    * @param bundle 初始化参数
    * @return 实例
    */
   public static AppMeasurement getInstance(Context context, String origin, String appId, String appName, Bundle bundle)
   {
      Preconditions.checkNotNull(context);
      // Double-checked locking; it relies on the volatile instance field so other threads never
      // see a half-built object. Only the first successful call's arguments are used, and later
      // arguments are ignored, although context is still null-checked each time.
      if (instance == null) {
         synchronized (AppMeasurement.class) {
            if (instance == null) {
               instance = new AppMeasurement(context, origin, appId, appName, bundle);
            }
         }
      }
      return instance;
   }

   public static void submitTask(AppMeasurement appMeasurement, BaseRemoteTask task) {
      // Static bridge that lets other code queue a task on this instance's executor.
      appMeasurement.submit(task);
   }

   /**
    * 设置默认事件参数
    * @param bundle 包含默认事件参数的{@link Bundle}实例
    */
   public final void setDefaultEventParameters(Bundle bundle) {
      submit(new ConsentThirdPartyTask(this, bundle));
   }

   public final String getAppId() {
      // Null when google_app_id was found without Firebase, "fa" when the pair is not configured,
      // otherwise the appId passed to the constructor.
      return this.appId;
   }

   /**
    * 使用提供的参数记录事件
    * @param origin 数据来源
    * @param name 事件名
    * @param bundle 键值对扩展信息
    */
   public final void logEvent(String origin, String name, Bundle bundle) {
      logEventInternal(origin, name, bundle, true, true, null);
   }

   /**
    * 重置所有当前数据<br>
    * 在线程池中触发
    */
   public final void resetAnalyticsData() {
      submit(new ResetAnalyticsDataTask(this));
   }

   /**
    * 设置用户属性
    * @param bundle 键值对
    */
   public final void setUserProperties(Bundle bundle) {
      submit(new UserPropertiesTask(this, bundle));
   }

   /**
    * 设置会话过期时间<br>
    * 在线程池线程中触发
    * @param duration 会话过期持续时间
    */
   public final void setSessionTimeoutDuration(long duration) {
      submit(new SessionTimeoutTask(this, duration));
   }

   @Annotated
   public final String getAppInstanceId()
   {
      BundleWaiter waiter = new BundleWaiter();
      submit(new AppInstanceIdTask(this, waiter));
      // Blocks the caller for up to 120000 ms, two minutes, far longer than the 500 ms used by
      // getSessionId, getCachedAppInstanceId and getGmpAppId.
      return waiter.getStringValue(120000L);
   }

   /**
    * 用于需要自己定时间戳的方法上
    * @param origin 数据来源
    * @param name 事件名
    * @param bundle 键值对
    * @param timestamp 事件触发时间戳
    */
   public final void logEventWithTimestamp(String origin, String name, Bundle bundle, long timestamp) {
      logEventInternal(origin, name, bundle, true, false, timestamp);
   }

   /**
    * 设置当前用户的用户ID字符串
    * @param userId 用户ID
    */
   public final void setUserId(String userId) {
      submit(new SetUserIdTask(this, userId));
   }

   /**
    * 加载远程测量服务<br>
    * 加载失败时停用数据收集并返回null
    * @param context 上下文
    * @param loadRemote 未使用
    * @return 服务接口
    */
   public final IMeasurementService loadMeasurementService(Context context, boolean loadRemote) {
      try {
         // Only DynamiteModule.LoadingException is caught; failures from instantiate or
         // asInterface propagate to the caller.
         return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION,
                 "com.google.android.gms.measurement.dynamite")
                 .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
      } catch (DynamiteModule.LoadingException e) {
         // Passing disable=true stops collection for good and, because disabling returns early,
         // nothing is logged.
         handleDataCollectionError(e, true, false);
         return null;
      }
   }

   /**
    * 获取数据来源下的用户属性<br>
    * 此方法最多等待5秒
    * @param origin 数据来源
    * @param name 事件名
    * @param includePrivate 是否包含私有属性
    * @return 用户属性键值对，只包含Double、Long和String类型的值
    */
   public final Map<String, Object> getUserProperties(String origin, String name, boolean includePrivate) {
      BundleWaiter waiter = new BundleWaiter();
      submit(new GetUserPropertiesTask(this, origin, name, includePrivate, waiter));
      // A null bundle means no answer within 5000 ms and gives the same empty, immutable map as an
      // empty bundle.
      Bundle bundle = waiter.awaitBundle(5000L);
      if (bundle == null || bundle.size() == 0) {
         return Collections.emptyMap();
      }

      HashMap hashMap = new HashMap(bundle.size());
      for (String key : bundle.keySet()) {
         Object data = bundle.get(key);
         // Values of other types are dropped, so a bundle holding "a" = 1L and "b" = true yields a
         // map with only "a".
         if (data instanceof Double || data instanceof Long || data instanceof String) {
            hashMap.put(key, data);
         }
      }
      return hashMap;
   }

   /**
    * 获取当前会话id<br>
    * 函数需要在线程池执行，等待最长500ms
    * @return 当前会话id字符串
    */
   public final String getSessionId() {
      BundleWaiter waiter = new BundleWaiter();
      submit(new SessionIdTask(this, waiter));
      return waiter.getStringValue(500L);
   }

   /**
    * 修改最小会话时长
    * @param duration 持续时间
    */
   public final void setMinimumSessionDuration(String duration) {
      submit(new EndAdUnitExposureTask(this, duration));
   }

   /**
    * 设置事件拦截器<br>
    * 服务已连接时直接设置，否则提交到线程池
    * @param callback 事件拦截器
    */
   public final void setEventInterceptor(EventInterceptor callback) {
      // The adapter is created once so the direct path and the queued fallback carry the same
      // object.
      EventListenerAdapter callbackAdapter = new EventListenerAdapter(callback);
      // The volatile field is read twice; if it becomes null between the check and the call, the
      // NullPointerException is caught and control falls to the queued task.
      if (this.measurementService != null) {
         try {
            this.measurementService.setEventInterceptor(callbackAdapter);
            return;
         } catch (
                 RemoteException | BadParcelableException | IllegalArgumentException |
                 IllegalStateException | NetworkOnMainThreadException | NullPointerException |
                 SecurityException | UnsupportedOperationException ignore2) {
         }
      }
      // Reached when no service is stored or the direct call threw one of the listed exceptions;
      // any other exception propagates.
      submit(new SetEventInterceptorTask(this, callbackAdapter));
   }

   public final String getCachedAppInstanceId() {
      BundleWaiter waiter = new BundleWaiter();
      submit(new AppIdFetchTask(this, waiter));
      return waiter.getStringValue(500L);
   }

   /**
    * 注册事件监听器
    * @param callback 监听器
    */
   public final void registerOnMeasurementEventListener(EventCallback callback) {
      RemoteEventListener remoteCallback;
      Preconditions.checkNotNull(callback);
      synchronized (this.eventListeners) {
         for (int i = 0; i < this.eventListeners.size(); i++) {
            // Duplicates are found with equals on the callback, so registering an equal callback
            // again returns without any remote call or task.
            if (callback.equals(this.eventListeners.get(i).first)) {
               return;
            }
         }
         // The wrapper is created under the lock and stored beside its callback so unregistering
         // can later hand the service this same wrapper.
         remoteCallback = new RemoteEventListener(callback);
         // 添加到监听器列表
         this.eventListeners.add(new Pair<>(callback, remoteCallback));
      }
      // The remote call runs outside the lock, so a slow binder call does not hold up other
      // register or unregister calls.
      if (this.measurementService != null) {
         try {
            this.measurementService.registerOnMeasurementEventListener(remoteCallback);
            return;
         } catch (
                 RemoteException | BadParcelableException | IllegalArgumentException |
                 IllegalStateException | NetworkOnMainThreadException | NullPointerException |
                 SecurityException | UnsupportedOperationException ignore2) {
         }
      }
      submit(new RegisterListenerTask(this, remoteCallback));
   }

   /**
    * 记录内部错误<br>
    * 日志级别固定为5，只传递第一个数据对象
    * @param level 日志类型
    * @param message 日志消息
    * @param data1 数据对象1
    * @param data2 数据对象2
    * @param data3 数据对象3
    */
   public final void logErrorInternal(int level, String message, Object data1, Object data2, Object data3) {
      submit(new LogHealthDataTask(this, false, 5, message, data1, null, null));
   }

   public final String getCurrentScreenClass() {
      BundleWaiter waiter = new BundleWaiter();
      submit(new CurrentScreenClassTask(this, waiter));
      // The shortest wait in this class, 50 ms; a slower answer is missed.
      return waiter.getStringValue(50L);
   }

   public final Object getPropertyByCode(int code)
   {
      BundleWaiter waiter = new BundleWaiter();
      submit(new ResultCallbackTask(this, waiter, code));
      return BundleWaiter.castBundleValue(waiter.awaitBundle(15000L), Object.class);
   }

   public final long generateEventId() {
      BundleWaiter waiter = new BundleWaiter();
      submit(new GenerateEventIdTask(this, waiter));
      Long valueFromBundle = BundleWaiter.castBundleValue(waiter.awaitBundle(500L), Long.class);
      if (valueFromBundle == null) {
         long nonce;
         synchronized (this) {
            nonce = ++this.nonceCounter;
         }
         // Fallback when no Long arrived within 500 ms: the counter rises under the instance lock,
         // so two fallbacks get nonces 1 then 2; a fresh Random seeded with nanoTime XOR
         // wall-clock millis supplies nextLong, and the sum wraps on long overflow.
         return new Random(System.nanoTime() ^ this.clock.currentTimeMillis()).nextLong() + nonce;
      }
      return valueFromBundle.longValue();
   }

   public final String getGmpAppId() {
      BundleWaiter waiter = new BundleWaiter();
      submit(new RemoteTaskRunner(this, waiter));
      return waiter.getStringValue(500L);
   }

   /**
    * 设置当前屏幕名
    * @param activity 当前活动
    * @param screenName 屏幕名称
    * @param screenClass 当前类名
    */
   public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
      submit(new SetCurrentScreenAction(this, activity, screenName, screenClass));
   }

   /**
    * 启用或者停用收集数据
    */
   public final void setDataCollectionEnabled(Boolean enabled) {
      submit(new SetMeasurementEnabledAction(this, enabled));
   }

   /**
    * 设置条件用户信息
    * @param origin 数据来源
    * @param conditionalInputs 属性名
    * @param bundle 参数bundle
    */
   public final void setConditionalUserProperty(String origin, String conditionalInputs, Bundle bundle) {
      submit(new SetConditionalPropertyTask(this, origin, conditionalInputs, bundle));
   }

   /**
    * 异步获取结果
    * @param bundle 请求 bundle
    * @param await 是否等待结果，最多等待5秒
    * @return 结果，不等待时为null
    */
   public final Bundle retrieveBundle(Bundle bundle, boolean await) {
      BundleWaiter waiter = new BundleWaiter();
      submit(new PerformActionTask(this, bundle, waiter));
      // The task is queued even when await is false; its result is then discarded and null
      // returned.
      if (await) {
         return waiter.awaitBundle(5000L);
      }
      return null;
   }

   /**
    * 解除监听器
    * @param callback 监听器
    */
   public final void unregisterOnMeasurementEventListener(EventCallback callback) {
      RemoteEventListener remoteCallback = null;
      Preconditions.checkNotNull(callback);
      synchronized (this.eventListeners) {
         Pair<EventCallback, RemoteEventListener> pair;
         // 首先尝试从列表中获取
         int i = 0;
         while (true) {
            if (i < this.eventListeners.size()) {
               // Matched with equals as in register, so an equal but distinct callback object
               // removes the stored pair.
               if (callback.equals(this.eventListeners.get(i).first)) {
                  pair = this.eventListeners.get(i);
                  break;
               }
               i++;
            } else {
               pair = null;
               break;
            }
         }
         if (pair == null) {
            // 监听器未注册
            return;
         }
         // 从列表中移出监听器
         this.eventListeners.remove(pair);
         remoteCallback = pair.second;
      }
      // Passes the wrapper stored at registration, not a new one, with the same direct-then-queued
      // fallback as register.
      if (this.measurementService != null) {
         try {
            this.measurementService.unregisterOnMeasurementEventListener(remoteCallback);
            return;
         } catch (
                 RemoteException | BadParcelableException | IllegalArgumentException |
                 IllegalStateException | NetworkOnMainThreadException | NullPointerException |
                 SecurityException | UnsupportedOperationException ignore2) {
         }
      }
      submit(new UnregisterMeasurementListenerTask(this, remoteCallback));
   }

   /**
    * 记录不带数据来源的事件
    * @param name 事件名
    * @param info 事件信息
    */
   public final void logInternalEvent(@NonNull String name, Bundle info) {
      logEventInternal(null, name, info, false, true, null);
   }

   /**
    * 获取条件用户属性<br>
    * 没有结果时返回空列表
    * @param origin 数据来源
    * @param key 用户属性名
    * @return 用户属性列表
    */
   public final List<Bundle> getConditionalUserProperties(String origin, String key) {
      BundleWaiter waiter = new BundleWaiter();
      submit(new ConditionalPropertyTask(this, origin, key, waiter));
      // Unchecked raw cast: element types are not checked here, so a non-Bundle element fails only
      // when the caller reads it.
      List list = BundleWaiter.castBundleValue(waiter.awaitBundle(5000L), List.class);
      if (list == null) {
         return Collections.emptyList();
      }
      return list;
   }

   /**
    * 设置用户的键值属性
    * @param origin 数据来源
    * @param key 用户属性名称
    * @param value 属性对象值
    * @param silent 静默标记
    */
   public final void setUserPropertyValue(String origin, String key, Object value, boolean silent) {
      submit(new SetUserPropertyTask(this, origin, key, value, silent));
   }

   /**
    * 更新当前用户的同意状态
    * @param params 同意参数
    */
   public final void setConsent(Bundle params) {
      submit(new SetConsentTask(this, params));
   }

   /**
    * 启用或者停用数据收集
    * @param enabled 是否启用
    */
   public final void setMeasurementEnabled(boolean enabled) {
      submit(new MeasurementEnabledTask(this, enabled));
   }

   /**
    * 获取指定数据源允许的属性最大数量
    * @param origin 数据来源
    * @return 最大属性数量，默认25
    */
   public final int getMaxUserProperties(String origin) {
      BundleWaiter waiter = new BundleWaiter();
      submit(new RemoteUserPropertyTask(this, origin, waiter));
      Integer valueFromBundle = BundleWaiter.castBundleValue(waiter.awaitBundle(10000L), Integer.class);
      if (valueFromBundle == null) {
         // 25 is returned when no Integer arrived within 10000 ms.
         return 25;
      }
      return valueFromBundle.intValue();
   }

   /**
    * 设置名称
    * @param name 应用程序名称
    */
   public final void setCurrentAppName(String name) {
      submit(new AppNameTask(this, name));
   }

   /**
    * 设置事件参数
    * @param params 事件参数
    */
   public final void setEventParameters(Bundle params) {
      submit(new DefaultEventParametersTask(this, params));
   }

   public static boolean isMeasurementDisabled(AppMeasurement appMeasurement) {
      return appMeasurement.measurementDisabled;
   }

   public static String getOrigin(AppMeasurement appMeasurement) {
      return appMeasurement.origin;
   }

   public static IMeasurementService setMeasurementService(AppMeasurement appMeasurement, IMeasurementService measurementService) {
      // Returns its argument so callers can store and use the service in one expression; the
      // volatile field makes the new value visible on other threads' next read.
      appMeasurement.measurementService = measurementService;
      return measurementService;
   }

   public static IMeasurementService getMeasurementService(AppMeasurement appMeasurement) {
      return appMeasurement.measurementService;
   }

   public final EventHelper getEventHelper() {
      return this.eventHelper;
   }
}
