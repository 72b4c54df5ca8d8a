/*
 * Wraps one object in target and picks its role by the int kind, so one class serves as a WebView
 * provider factory and message listener, a SharedPreferences store for update records, a
 * ContentInfo wrapper and builder, menu and action-view callbacks, view focus and keyboard
 * helpers, and the manager behind runWithSubscription. Each constructor sets kind and fills
 * target, and most methods cast target to the type they need, so calling a method meant for
 * another kind fails with a ClassCastException. Update state moves through one preferences store:
 * storePendingUpdate writes JSON under "nueva" and getPendingUpdate parses it back, while
 * isPostponed and saveLastCheck use other keys there.
 */
package app.webview.support;

import app.capacitor.CapacitorUtils;

import app.mail.nav.ManifestParser;
import app.mail.nav.ParsedUpdate;
import app.mail.nav.UpdateInfo;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.a0_2;

import b5.s_2;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginLoadException;
import com.getcapacitor.MessageHandler;

import app.update.download.h2_2;
import app.update.download.l1_2;
import app.update.download.o1;
import app.update.download.p2_2;
import app.update.download.w0_2;

import h3.v0_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import m.w_2;

import n.g2_2;
import n.w2_2;
import n.z0_2;

import n6.v_2;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.d0_2;

import u1.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CompatAdapter
   implements WebMessageListenerBoundaryInterface,h3.c_2,h3.e_2,g2_2,w_2,m.j_2,z0_2,WebViewProviderFactory{
   /**
    * Selects the role; among the shown methods only toString reads it back, printing kinds 12 and
    * 5 in their own way.
    */
   public int kind;
   /**
    * Its runtime type must match kind, and runWithSubscription may replace it with a promoted
    * manager.
    */
   public Object target;

   public CompatAdapter(int kind, Object target)
   {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Leaves target null; the caller must assign it before use, as onPostMessage does for each
    * kind-27 port.
    */
   public CompatAdapter(int kind, boolean ignored)
   {
      this.kind = kind;
   }

   public CompatAdapter(Context context)
   {
      kind = 10;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
      // Kind 10: this preferences file backs isPostponed, saveLastCheck, storePendingUpdate and
      // getPendingUpdate.
      target = context.getSharedPreferences("actualizacion", Context.MODE_PRIVATE);
   }

   public CompatAdapter(int kind)
   {
      this.kind = kind;
      // Kinds 5, 9, 15 and 26 get a dedicated target; every other kind, for example 0, falls
      // through to the Region that setBounds writes.
      switch (kind)
      {
         case 5:
            target = new com.getcapacitor.JSObject();
            return;
         case 9:
            // API level 28 and above picks the CapacitorUtils built with 14, older levels the one
            // built with 15.
            target = Build.VERSION.SDK_INT >= 28 ? new CapacitorUtils(14) : new CapacitorUtils(15);
            return;
         case 15:
            // Passes this adapter in, so the provider holds a reference back to it.
            target = new app.accessibility.AccessibilityNodeProviderAdapter(this);
            return;
         case 26:
            target = new q.p_2(null);
            return;
         default:
            target = new Region();
            return;
      }
   }

   public CompatAdapter(View view)
   {
      kind = 14;
      // On API 30 and above target is an h3.v_2 whose e field is also set to the view; below that
      // it is a nested kind-13 adapter holding the view.
      if (Build.VERSION.SDK_INT >= 30)
      {
         h3.v_2 controller = new h3.v_2(13, view);
         controller.e = view;
         target = controller;
      }
      else
      {
         target = new CompatAdapter(13, view);
      }
   }

   public CompatAdapter(ContentInfo info)
   {
      kind = 12;
      // Rejects null up front, so j, i, b and m never read from a null ContentInfo.
      Objects.requireNonNull(info);
      target = info;
   }

   public CompatAdapter(ClipData clip, int source)
   {
      kind = 11;
      target = c5.j_2.d(clip, source);
   }

   /** True when the given version is postponed and the postponement ends within the next day. */
   public static boolean isPostponed(CompatAdapter adapter, int version)
   {
      long now = System.currentTimeMillis();
      SharedPreferences prefs = (SharedPreferences)adapter.target;
      // A missing timestamp reads as 0, which is never greater than now, so nothing counts as
      // postponed until aplazadaHasta is written.
      long postponedUntil = prefs.getLong("aplazadaHasta", 0L);
      // 86400000 ms is 24 hours. Example: stored version 7 ending 3 hours from now gives true for
      // version 7; the same entry ending 2 days from now, or a query for version 8, gives false.
      return prefs.getInt("aplazada", -1) == version && now < postponedUntil && postponedUntil - now <= 86400000L;
   }

   /**
    * Copies fields a, b, c and d of the rectangle into the Region held by default kinds, replacing
    * whatever it held.
    */
   public void setBounds(o2.j_2 rect)
   {
      ((Region)target).set(rect.a, rect.b, rect.c, rect.d);
   }
   
   /**
    * apply updates the in-memory preferences at once and writes to disk in the background.
    */
   public void saveLastCheck(Long lastCheck)
   {
      ((SharedPreferences)target).edit().putLong("ultima", lastCheck).apply();
   }
   
   /**
    * Subclasses may replace this with an empty body, as DarkModeDisabledAdapter does.
    */
   public void disableAlgorithmicDarkening()
   {
      ((WebSettingsBoundaryInterface)target).setAlgorithmicDarkeningAllowed(false);
   }
   
   public void requestViewFocus()
   {
      final View view;
      final View view2;
      view = (View)target;
      if (view != null)
      {
         // A view in edit mode or reporting itself a text editor takes focus itself; otherwise
         // whichever view already has focus in the same window is used.
         if (view.isInEditMode() || view.onCheckIsTextEditor())
         {
            view.requestFocus();
            view2 = view;
         }
         else
         {
            view2 = view.getRootView().findFocus();
         }
         final View findViewById;
         if (view2 != null)
         {
            findViewById = view2;
         }
         else
         {
            // With no focused view the window's content view is the fallback, which may still be
            // null.
            findViewById = view.getRootView().findViewById(android.R.id.content);
         }
         // Only a view whose window has focus gets the a0_2 task, and post queues it on the view's
         // message queue instead of running it now.
         if (findViewById != null && findViewById.hasWindowFocus())
         {
            findViewById.post(new a0_2(6, findViewById));
         }
      }
   }
   
   public void resizeView(float left, float top, float right, float bottom)
   {
      final b5.m_2 nativeView = (b5.m_2)target;
      b1.r_2 canvas = nativeView.p();
      // u() packs width as float bits in the high 32 bits and height in the low 32 bits; the
      // horizontal and vertical insets are subtracted from each. Example: 100 by 50 with left 10,
      // right 10, top 5 and bottom 5 gives 80 by 40.
      float width = Float.intBitsToFloat((int)(nativeView.u() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(nativeView.u() & 0xFFFFFFFFL)) - (bottom + top);
      // Width in the high 32 bits, height in the low 32 bits.
      long packedSize = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(width) << 32;
      // Unpacks the new pair again to test both halves; a negative result, for example insets
      // larger than the size, triggers the b1.c0_2.a report below.
      boolean nonNegative = Float.intBitsToFloat((int)(packedSize >> 32)) >= 0.0f
            && Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL)) >= 0.0f;
      if (!nonNegative)
      {
         b1.c0_2.a("Width and height must be greater than or equal to zero");
      }
      // Stores the reduced size through L, then calls f with the left and top insets.
      nativeView.L(packedSize);
      canvas.f(left, top);
   }
   
   /**
    * Removes only callbacks posted with this menu as token, which cancels the delayed task that d
    * schedules for the same menu.
    */
   @Override
   public void n(m.l_2 menu, MenuItem menuItem)
   {
      ((m.f_2)target).h.removeCallbacksAndMessages(menu);
   }
   
   @Override
   public h3.f_2 build()
   {
      // Builds the ContentInfo and wraps it in a kind-12 adapter, so the result's accessors read
      // the finished object.
      return new h3.f_2(new CompatAdapter(((ContentInfo.Builder)this.target).build()));
   }
   
   /**
    * Any exception from d is logged under the Plugin tag and swallowed, so callers never see the
    * failure.
    */
   public void notifyPlugin(String eventName,Object data)
   {
      try
      {
    	 ((com.getcapacitor.JSObject)target).d(eventName, data);
      }
      catch (Exception exception2)
      {
         CapacitorUtils.logErrorTagged(CapacitorUtils.buildTag("Plugin"), "", exception2);
      }
   }
   
   @Override
   public ContentInfo j()
   {
      return (ContentInfo)this.target;
   }
   
   public void storePendingUpdate(UpdateInfo updateInfo)
   {
      try
      {
         String jsonString;
         // A null update stores null, which SharedPreferences treats as removing "nueva", so
         // getPendingUpdate then returns null.
         if (updateInfo != null)
         {
             // getPendingUpdate feeds this same string to ManifestParser.parseManifest, so these
             // keys form the stored round-trip format; the change list becomes the "notas" array.
             jsonString = new JSONObject().put("paquete", "com.example.app")
                 .put("versionCode", updateInfo.versionCode)
                 .put("versionName", updateInfo.versionName)
                 .put("url", updateInfo.url)
                 .put("sha256", updateInfo.sha256)
                 .put("tamano", updateInfo.size)
                 .put("notas", new JSONArray((Collection)updateInfo.changes()))
                 .toString();
         }
         else
         {
             jsonString = null;
         }
         ((SharedPreferences)target).edit().putString("nueva", jsonString).apply();
      }
      catch (JSONException exception)
      {
         // A JSONException leaves the stored value untouched and reaches the caller unwrapped
         // through sneakyThrow, although this method declares no checked exception.
         throw sneakyThrow(exception);
      }
   }
   
   @Override
   public void p(int flags)
   {
      c5.j_2.t((ContentInfo.Builder)this.target, flags);
   }
   
   @Override
   public String[] getSupportedFeatures()
   {
      // A fixed list for this adapter itself; e instead forwards the list of the wrapped factory.
      return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
   }
   
   @Override
   public void l(Uri uri)
   {
      c5.j_2.u((ContentInfo.Builder)this.target, uri);
   }
   
   @Override
   public int i()
   {
      return ((ContentInfo)this.target).getFlags();
   }
   
   @Override
   public StaticsBoundaryInterface getStatics()
   {
      // Passes the object returned by the wrapped factory through w6.b_2.f with the boundary
      // interface class and casts the result; getWebkitToCompatConverter and createWebView follow
      // the same pattern.
      return (StaticsBoundaryInterface) w6.b_2.f(
          StaticsBoundaryInterface.class,
          ((WebViewProviderFactoryBoundaryInterface)this.target).getStatics());
   }

   @Override
   public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter()
   {
      return (WebkitToCompatConverterBoundaryInterface) w6.b_2.f(
          WebkitToCompatConverterBoundaryInterface.class,
          ((WebViewProviderFactoryBoundaryInterface)this.target).getWebkitToCompatConverter());
   }
   
   /**
    * Needs kind 26, whose target is the q.p_2 keyed by id. Merges each item of transaction.c with
    * the entry remembered for its id, returns a new map of n1.k records and updates the remembered
    * map in place.
    */
   public b5.l_2 buildUpdatedItems(s_2 transaction, r_2 density) {
       q.p_2 currentMediaMap = (q.p_2)this.target;

       List oldItems = (List)transaction.c;
       q.p_2 updatedMediaMap = new q.p_2(oldItems.size());

       int size = oldItems.size();
       for (int i = 0; i < size; i++) {
           n1.m_2 updateItem = (n1.m_2)oldItems.get(i);
           long id = updateItem.a;

           n1.l_2 currentMedia = (n1.l_2)currentMediaMap.b(id);
           long previousUptime;
           long previousPosition;
           boolean previousDown;

           // With no remembered entry, the item's own b and d stand in for the previous values and
           // previous down is false.
           if (currentMedia == null) {
               previousUptime = updateItem.b;
               previousPosition = updateItem.d;
               previousDown = false;
           } else {
               previousUptime = currentMedia.a;
               previousDown = currentMedia.c;
               // A remembered position goes through density.E before use.
               previousPosition = density.E(currentMedia.b);
           }

           // The record is built before the remembered map changes below, so it pairs each item
           // with the state left by earlier items or calls.
           updatedMediaMap.d(
               updateItem.a,
               new n1.k(
                   updateItem.a,
                   updateItem.b,
                   updateItem.d,
                   updateItem.e,
                   updateItem.f,
                   previousUptime,
                   previousPosition,
                   previousDown,
                   updateItem.g,
                   updateItem.i,
                   updateItem.j,
                   updateItem.k,
                   updateItem.l,
                   updateItem.m
               )
           );

           // Only ids whose item is down stay remembered; an up item removes its id, so the next
           // item with that id counts as new. Example: down, down, up for id 3 keeps it after the
           // first two and drops it after the third.
           boolean down = updateItem.e;
           if (down) {
               currentMediaMap.d(
                   id,
                   new n1.l_2(
                       updateItem.b,
                       updateItem.c,
                       down
                   )
               );
           } else {
               currentMediaMap.e(id);
           }
       }

       // Keeps the original transaction next to the new map.
       return new b5.l_2(4, updatedMediaMap, transaction);
   }
   
   public void onChannelEvent(int intX,app.accessibility.NodeInfoCompat info,String string,Bundle bundle)
   {
   }
   
   /**
    * Returns null for every id, as getChannel does.
    */
   public app.accessibility.NodeInfoCompat findChannel(int intX)
   {
      return null;
   }
   
   /**
    * Runs callable with the manager in target watching channelKey, first promoting a
    * single-channel e0.g2_2 to an e0.z0_2 when a different channel arrives. The order is fixed: h,
    * opening the outer scope through s0.n_2.j().u, c, a nested scope around callable, closing both
    * scopes, then d.
    */
   public Object runWithSubscription(n6.i_2 channelKey,Function0 callable) {
	    if (this.target == null) {
	        // If o1.b returns, a null target skips promotion and checkNotNull below rejects it.
	        o1.b("Called runAndWatch on a manager that has been disposed of");
	    }

	    h2_2 oldestManager = (h2_2) this.target;
	    if (oldestManager instanceof e0.g2_2) {
	        e0.g2_2 multiChannelManager = (e0.g2_2) oldestManager;
	        v_2 primaryChannel = multiChannelManager.f;

	        // If the primary channel is not the same as the channelKey, we promote the current subscription
	        if (primaryChannel != null && !primaryChannel.equals(channelKey)) {
	            e0.z0_2 newSubscription = new e0.z0_2();

	            v_2 channel = multiChannelManager.f;
	            if (channel == null) {
	                o1.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
	            }

	            d0_2 existingSubscriptionMap = multiChannelManager.d;
	            ArrayList subscriptions = newSubscription.c;

	            // With no set d the manager tracks one object in b, which becomes the only entry,
	            // paired with the old channel.
	            if (existingSubscriptionMap == null) {
	                Object single = multiChannelManager.b;
	                kotlin.jvm.internal.Intrinsics.checkNotNull(single);
	                subscriptions.add(new w0_2(single, channel));
	            } else {
	                // Walk the occupied slots of the set, eight metadata bytes per word.
	                Object[] entries = existingSubscriptionMap.b;
	                long[] metadata = existingSubscriptionMap.a;
	                int slots;

	                // length is the index of the last group visited; a metadata array of 3 words
	                // visits groups 0 and 1.
	                int length = metadata.length - 2;
	                if (length >= 0) {
	                    int group = 0;
	                    while (true) {
	                        long word = metadata[group];
	                        // The negative literal is the signed value of 0x8080808080808080L, so
	                        // a group is skipped only when the masked word keeps every high bit;
	                        // otherwise its bytes are scanned.
	                        if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
	                            // Gives 8 while group is below length and 7 when group equals
	                            // length, since ~(group - length) is negative only when the
	                            // difference is 0.
	                            slots = 8 - ((~(group - length)) >>> 31);

	                            int j = 0;
	                            while (j < slots) {
	                                // A byte below 128 has its high bit clear and marks an
	                                // occupied slot whose entry sits at group times 8 plus j.
	                                // Example: byte 2 of group 1 maps to entries[10].
	                                if (((word & 0xffL) < 128L)) {
	                                    Object obj = entries[(group << 3) + j];
	                                    subscriptions.add(new w0_2(obj, channel));
	                                }
	                                word >>= 8;
	                                ++j;
	                            }
	                            // A short group is the last one, so the walk ends there.
	                            if (slots != 8) {
	                                break;
	                            }
	                        }

	                        if (group == length) {
	                            break;
	                        }
	                        ++group;
	                    }
	                }
	            }
	            // d runs on the new manager and e on the old one before target switches, so later
	            // calls see the promoted manager.
	            newSubscription.d();
	            multiChannelManager.e();
	            this.target = newSubscription;
	        }
	    }

	    // Subscribe to the updated manager
	    h2_2 pendingSubscription = (h2_2) this.target;
	    kotlin.jvm.internal.Intrinsics.checkNotNull(pendingSubscription);

	    // The function from h opens the outer scope before c is called with channelKey.
	    Function1 subscriptionKey = pendingSubscription.h(channelKey);
	    s0.f_2 pageScope = s0.n_2.j().u(subscriptionKey);
	    pendingSubscription.c(channelKey);
	    Object value;
	    try {
	        s0.f_2 nestedScope = pageScope.j();
	        try {
	            value = callable.invoke();
	        } finally {
	            s0.f_2.q(nestedScope);
	        }
	    } finally {
	        pageScope.c();
	    }
	    pendingSubscription.d();
	    return value;
	}
   
   public void prepare()
   {
      // Only checks the target's type and that it is set.
      ((e0.o_2)this.target).getClass();
   }

   @Override
   public ClipData b()
   {
      return ((ContentInfo)this.target).getClip();
   }
   
   public app.accessibility.NodeInfoCompat getChannel(int intX)
   {
      return null;
   }
   
   public p2_2 createDeferredResult()
   {
      final o3.k loader = o3.k.a();
      // When loader.b() is 1 a k2.k built with true returns at once; otherwise a state starting at
      // false is returned and a k2.g_2 holding that state and this adapter is registered with the
      // loader.
      if (loader.b() == 1) {
         return new k2.k(true);
      }
      final l1_2 state = e0.i_2.l(Boolean.FALSE);
      loader.g(new k2.g_2(state, this));
      return state;
   }
   
   @Override
   public void setExtras(Bundle bundle)
   {
      c5.j_2.v((ContentInfo.Builder)this.target, bundle);
   }
   
   public void disableForceDark()
   {
      ((WebSettingsBoundaryInterface)target).setForceDark(0);
   }
   
   @Override
   public void k(int intX)
   {
   }
   
   /**
    * Returns null when nothing is stored or parseManifest gives anything other than a
    * ParsedUpdate, so an unparsable record reads as no pending update.
    */
   public UpdateInfo getPendingUpdate()
   {
       String jsonString = ((SharedPreferences)target).getString("nueva", null);

       Object parsed;
       if (jsonString != null) {
           parsed = ManifestParser.parseManifest(jsonString, core.AppState.manifestUrl);
       } else {
           parsed = null;
       }

       ParsedUpdate success = null;
       if (parsed instanceof ParsedUpdate) {
           success = (ParsedUpdate) parsed;
       }

       if (success != null) {
           return (UpdateInfo) success.update;
       }

       return null;
   }
   
   public ArrayList loadPluginClasses()
      throws PluginLoadException
   {
      final JSONArray jSONArray;
      try
      {
         // try-with-resources closes the reader whether reading or parsing fails; lines are joined
         // without separators.
         try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(((AssetManager)target)
             .open("capacitor.plugins.json")))) {
            StringBuilder stringBuilder = new StringBuilder();
            while (true)
            {
               String temp = bufferedReader.readLine();
               if (temp == null)
               {
                  break;
               }
               stringBuilder.append(temp);
            }

            jSONArray = new JSONArray(stringBuilder.toString());
         }
      } catch (IOException exception)
      {
         throw new PluginLoadException("Could not load capacitor.plugins.json");
      }
      catch (JSONException exception)
      {
         throw new PluginLoadException("Could not parse capacitor.plugins.json as JSON");
      }

      ArrayList<Class<? extends Plugin>> pluginList = new ArrayList<Class<? extends Plugin>>();
      try
      {
         int length = jSONArray.length();
         for (int i = 0; i < length; i++) {
            // Classes load in array order and an empty array yields an empty list; asSubclass
            // throws a ClassCastException, not caught here, for a class that is not a Plugin.
            pluginList.add(Class.forName(jSONArray.getJSONObject(i).getString("classpath")).asSubclass(Plugin.class));
         }
      }
      catch (JSONException exception)
      {
         throw new PluginLoadException("Could not parse capacitor.plugins.json as JSON");
      }
      catch (ClassNotFoundException classNotFoundException)
      {
         throw new PluginLoadException("Could not find class by class path: " + classNotFoundException.getMessage());
      }

      return pluginList;
   }

   public void hideKeyboard()
   {
      final View view;
      view = (View)target;
      // A null target does nothing; otherwise the keyboard is hidden for the view's window token
      // with no flags.
      if(view != null) {
    	  ((InputMethodManager)view.getContext().getSystemService("input_method")).
          hideSoftInputFromWindow(view.getWindowToken(),0);
      }
   }
   
   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView webView)
   {
      return (WebViewProviderBoundaryInterface) w6.b_2.f(
          WebViewProviderBoundaryInterface.class,
          ((WebViewProviderFactoryBoundaryInterface)this.target).createWebView(webView));
   }
   
   @Override
   public String[] e() {
      // Forwards the wrapped factory's own list, unlike getSupportedFeatures.
      return ((WebViewProviderFactoryBoundaryInterface)this.target).getSupportedFeatures();
   }
   
   @Override
   public void o(int intX,float floatX) {
   }

   @Override
   public void d(m.l_2 menu,m.n_2 item)
   {
      final m.f_2 menuRemoveOperation = (m.f_2)target;
      final Handler menuVisibilityHandler = menuRemoveOperation.h;
      // Clears every pending callback, not just this menu's, so only the newest request stays
      // scheduled.
      menuVisibilityHandler.removeCallbacksAndMessages(null);
      final ArrayList menuItems = menuRemoveOperation.j;
      int intX = -1;
      // Finds the entry whose b is this menu; an unknown menu returns below without scheduling
      // anything.
      for (int intX2  = menuItems.size(), i = 0; i < intX2; ++i) {
         if (menu == ((m.e_2)menuItems.get(i)).b) {
            intX = i;
            break;
         }
      }
      if (intX == -1) {
         return;
      }
      ++intX;
      // The entry after the match, or null when the match is last, is handed to the delayed task.
      final m.e_2 nextMenuItem = intX < menuItems.size() ? (m.e_2)menuItems.get(intX) : null;

      // Delay subsequent actions
      menuVisibilityHandler.postAtTime(new v0_2(this, nextMenuItem, item, menu), menu, SystemClock.uptimeMillis() + 200L);
   }
   
   @Override
   public void a(m.l_2 menu,boolean closed)
   {
      // A menu of type m.d0_2 first gets c(false) on z.k(); the close then goes to the g delegate
      // when one is set.
      if (menu instanceof m.d0_2) {
    	  ((m.d0_2)menu).z.k().c(false);
      }
      final w_2 closeMenuDelegate = ((n.k)target).g;
      if (closeMenuDelegate != null) {
    	  closeMenuDelegate.a(menu,closed);
      }
   }
   
   @Override
   public int m()
   {
      return ((ContentInfo)this.target).getSource();
   }
   
   @Override
   public void g(m.l_2 menuRemoveOperation)
   {
      // Forwards only when the presenter w is attached.
      final w2_2 mActionMenuPresenter = ((ActionMenuView)this.target).w;
      if (mActionMenuPresenter != null) {
         mActionMenuPresenter.g(menuRemoveOperation);
      }
   }
   
   @Override
   public boolean h(m.l_2 submenu)
   {
      final n.k presenter = (n.k)target;
      // The presenter's own e menu is never forwarded and gives false.
      if (submenu == presenter.e) {
         return false;
      }
      ((m.d0_2)submenu).A.getClass();
      // The getClass call above throws on a null A before anything is forwarded; with no g
      // delegate the result is false.
      final w_2 toolbar = presenter.g;
      if (toolbar != null) {
         return toolbar.h(submenu);
      }
      return false;
   }
   
   /**
    * pivot packs x in the high 32 bits and y in the low 32 bits; a(x, y) runs between f with those
    * coordinates and f with their negations, so the net f shift is zero. Example: pivot (5, 10)
    * gives f(5, 10), a(x, y), f(-5, -10).
    */
   public void translateBy(float x,float y,long pivot)
   {
      final b1.r_2 p = ((b5.m_2)target).p();
      p.f(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
      p.a(x, y);
      p.f(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
   }
   
   @Override
   public boolean c(m.l_2 menu,MenuItem menuItem)
   {
      // Always returns false; the callback B, when present, is cast to w2_2 and C() is called on
      // its c.I.
      final n.n_2 mOverflowMenuCallback = ((ActionMenuView)target).B;
      if (mOverflowMenuCallback != null) {
         ((w2_2)mOverflowMenuCallback).c.I.C();
      }
      return false;
   }

   public boolean onRequestResult(int requestCode, int resultCode, Bundle data) {
       return false;
   }
   
   /**
    * Calls f directly, with no pivot around it.
    */
   public void offsetPath(float x,float y)
   {
      ((b5.m_2)target).p().f(x, y);
   }
   
   /**
    * Each port is wrapped as a kind-27 adapter. When WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.b() holds, the payload type decides the
    * form: 1 is an array buffer, 0 a string, and any other type drops the message. Otherwise
    * getData is read as a string.
    */
   @Override
   public void onPostMessage(WebView webView,InvocationHandler invocationHandler,Uri uri,boolean closed,InvocationHandler messageData)
   {
      final WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) w6.b_2.f(
          WebMessageBoundaryInterface.class,
          invocationHandler);
      final InvocationHandler[] messagePorts = webMessage.getPorts();
      final CompatAdapter[] messagePortsCompat = new CompatAdapter[messagePorts.length];
      // Every port is wrapped even when the message is later dropped.
      for (int intX = 0; intX < messagePorts.length; ++intX) {
         final InvocationHandler invocationHandler2 = messagePorts[intX];
         final CompatAdapter port = new CompatAdapter(27, false);
         port.target = (WebMessagePortBoundaryInterface) w6.b_2.f(
             WebMessagePortBoundaryInterface.class,
             invocationHandler2);
         messagePortsCompat[intX] = port;
      }
      i5.n_2 string;
      if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.b()) {
         final WebMessagePayloadBoundaryInterface webMessagePayload = (WebMessagePayloadBoundaryInterface) w6.b_2.f(
             WebMessagePayloadBoundaryInterface.class,
             webMessage.getMessagePayload());
         switch (webMessagePayload.getType()) {
         case 1:
            string = new i5.n_2(webMessagePayload.getAsArrayBuffer());
            break;
         case 0:
            string = new i5.n_2(webMessagePayload.getAsString(), 1);
            break;
         default:
            string = null;
            break;
         }
      }
      else {
         string = new i5.n_2(webMessage.getData(), 1);
      }

      // A dropped payload type ends here with no reply and no warning.
      if (string != null) {
         final IsomorphicObjectBoundaryInterface jsReplyCompat = (JsReplyProxyBoundaryInterface) w6.b_2.f(
             JsReplyProxyBoundaryInterface.class,
             messageData);
         final JavaScriptReplyProxyImpl replyHandle = (JavaScriptReplyProxyImpl)jsReplyCompat.getOrCreatePeer(new c5.g_2(1, jsReplyCompat));
         // target here is a KeepSplashCondition whose own target is the MessageHandler that
         // receives the message.
         final MessageHandler pluginServ = (MessageHandler)((com.ralvodor.mail.KeepSplashCondition)this.target).target;
         // When the flag is set only string data is accepted: any accessor type other than 0
         // throws, naming ArrayBuffer for 1 and Unknown otherwise, and the message is posted
         // before the reply proxy is stored. When it is clear only a warning is logged.
         if (closed) {
            final int mData = string.b;
            if (mData != 0) {
               throw new IllegalStateException("Wrong data accessor type detected. " + ((mData == 0) ? "String" : ((mData == 1) ? "ArrayBuffer" : "Unknown")) + " expected, but got " + "String");
            }

            pluginServ.postMessage(string.a);
            pluginServ.javaScriptReplyProxy = replyHandle;
         }
         else {
            CapacitorUtils.warn("Plugin execution is allowed in Main Frame only");
         }
      }
   }
   
   @Override
   public String toString()
   {
      // Kind 12 prints the wrapped ContentInfo inside ContentInfoCompat{...}, kind 5 defers to the
      // JSObject, and any other kind uses Object.toString.
      switch (this.kind)
      {
      case 12:
      {
         final StringBuilder sb = new StringBuilder("ContentInfoCompat{");
         sb.append(target);
         return sb.append("}").toString();
      }
      case 5:
      {
         return ((com.getcapacitor.JSObject) target).toString();
      }
      }

      return super.toString();
   }
   
   @Override
   public void f(int intX) {
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so the original exception is thrown unchanged; callers
      // write throw sneakyThrow(...) so the compiler sees the statement end there.
      throw (T) thrown;
   }
}
