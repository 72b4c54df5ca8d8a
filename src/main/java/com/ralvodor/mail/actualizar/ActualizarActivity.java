/*
 * Shows the app-update screen built with Compose and driven by an UpdateViewModel. onCreate draws
 * edge to edge and, once per view model, either presents a cached pending update or starts a
 * refresh. It then installs a back handler and sets the Compose content. A later "manual" intent
 * refreshes in place or launches a fresh instance. onStart resumes flows that were waiting for
 * install permission or for an install result. The static counter is raised in onCreate and
 * lowered in onDestroy, so it equals the number of live instances.
 */
package com.ralvodor.mail.actualizar;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import activity.BarController;
import activity.BarControllerV28;
import activity.BarControllerV29;
import activity.BarControllerV30;
import androidx.activity.ComponentActivity;
import activity.DelayedRunnable;
import androidx.activity.OnBackPressedDispatcher;
import activity.ResourceBooleanProvider;
import activity.SystemBarColors;
import androidx.activity.SystemBarStyle;

import com.ralvodor.mail.R;

import kotlin.Pair;

import compose.ComposeView;


import content.ContentDefaults;

import app.update.download.ApkDownloadJob;

import kotlin.jvm.functions.Function1;

import app.webview.BackHandler;

import app.mail.nav.ManifestParser;
import app.mail.nav.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;

import app.update.ActualizarLambda;
import app.update.AvailableState;
import app.update.DownloadingState;
import app.update.InstallingState;
import app.update.PermissionState;
import app.update.UpdateController;
import app.update.UpdateState;
import app.update.UpdateViewModel;
import app.update.ValueSupplier;

import util.Compat;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActualizarActivity extends ComponentActivity {
    /**
     * Shared by all instances, and atomic because it is read and written across lifecycle
     * callbacks.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);
    /**
     * The view model is resolved on the first getValue call and is kept by ComponentActivity's
     * view model store across recreation.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UpdateViewModel.class), new ValueSupplier(1, this), new ValueSupplier(0, this), new ValueSupplier(2, this));

    @Override
    public final void finish() {
        super.finish();
        // A 0 enter animation with a fade-out exit makes the screen fade away on finish.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge setup: transparent status bar, scrimmed navigation bar
        Function1 statusBarDetector = new ResourceBooleanProvider(0);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDetector);
        final int darkScrim = SystemBarColors.DARK_SCRIM;
        final int lightScrim = SystemBarColors.LIGHT_SCRIM;
        Function1 navigationBarDetector = new ResourceBooleanProvider(0);
        final SystemBarStyle navigationBarStyle = new SystemBarStyle(darkScrim, lightScrim, navigationBarDetector);
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Each detector is evaluated against the decor view's resources, and its boolean is passed
        // to applyStyles together with the matching bar style.
        boolean statusBarDark = (Boolean)statusBarDetector.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "getResources(...)");
        boolean navigationBarDark = (Boolean)navigationBarDetector.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        BarController barController;
        // Picks the bar controller for the running API level, checking newest first: 30 and above,
        // 29, 28, then the base class.
        if (sdk >= 30) {
            barController = new BarControllerV30();
        } else if (sdk >= 29) {
            barController = new BarControllerV29();
        } else if (sdk >= 28) {
            barController = new BarControllerV28();
        } else {
            barController = new BarController();
        }

        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        barController.applyStyles(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window layoutWindow = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(layoutWindow, "getWindow(...)");
        barController.adjustWindow(layoutWindow);
        super.onCreate(savedInstanceState);
        // Balanced by the decrement in onDestroy.
        counter.incrementAndGet();
        UpdateViewModel model = this.getViewModel();
        boolean manual = this.getIntent().getBooleanExtra("manual", false);
        // compareAndSet makes this decision run once per view model, so a recreated activity that
        // gets the retained model does not choose again.
        if (model.started.compareAndSet(false, true)) {
            UpdateInfo update = model.prefs.getPendingUpdate();
            if (update != null) {
                Regex pattern = ManifestParser.VERSION_NAME_PATTERN;
                // For example, a cached versionCode of 42 against an installed 42 is discarded,
                // while 43 is kept.
                long installedVersion = Compat.versionCode(model.requireApplication());
                // Only offer the cached update when it is newer than the installed build
                if (update.versionCode <= installedVersion) {
                    update = null;
                }
            } else {
                update = null;
            }

            // A manual launch always refreshes, even when a valid cached update exists, while an
            // automatic launch shows the cached update at once.
            if (!manual && update != null) {
                model.updateState(new AvailableState(update));
            } else {
                model.refresh();
            }
        }

        ((OnBackPressedDispatcher)this.onBackPressedDispatcherDelegate.getValue()).addCallback(this, new BackHandler(this, 1));
        UpdateController controller = new UpdateController(this);
        ActualizarLambda screen = new ActualizarLambda(this, controller);
        // Wraps the screen lambda, which holds this activity and the controller, as the content
        // handed to the ComposeView.
        o0.f_2 composition = new o0.f_2(1657759193, true, screen);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        // Reuse the ComposeView if content was already set on this window
        View existingChild = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (existingChild instanceof ComposeView) {
            existingView = (ComposeView)existingChild;
        } else {
            existingView = null;
        }
        // The reuse path returns early, skipping the view-tree owner tags and setContentView.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composition);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composition);
        View rootView = this.getWindow().getDecorView();
        // Each owner tag is set on the root view only when none is present, so Compose can find
        // the lifecycle, view model store and saved-state registry, and owners already set are
        // kept.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        this.setContentView(composeView, ContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final void onDestroy() {
        counter.decrementAndGet();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Intents without the "manual" flag are ignored here.
        if (intent.getBooleanExtra("manual", false)) {
            // Refreshes in place unless the activity is finishing or the state is a Sink. In those
            // cases it starts a new instance that also carries manual=true.
            if (!this.isFinishing() && !(this.getViewModel().state.getValue() instanceof app.update.Sink)) {
                this.getViewModel().refresh();
            } else {
                Intent restart = new Intent(this, ActualizarActivity.class);
                this.startActivity(restart.putExtra("manual", true));
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        UpdateViewModel model = this.getViewModel();
        UpdateState state = (UpdateState)model.state.getValue();
        // Runs only when the state still waits for install permission and the package manager now
        // reports that installs may be requested.
        if (state instanceof PermissionState && model.requireApplication().getPackageManager().canRequestPackageInstalls()) {
            Pair pending = model.pendingDownload;
            UpdateInfo pendingUpdate;
            // If the held download's update has the same versionCode as the one awaiting
            // permission, that file is installed directly instead of being downloaded again.
            if (pending != null && (pendingUpdate = (UpdateInfo)pending.getFirst()) != null && pendingUpdate.versionCode == ((PermissionState)state).version.versionCode) {
                model.startInstall();
            } else {
                // Download the update that was waiting for the install permission
                UpdateInfo update = ((PermissionState)state).version;
                // Marks the model as downloading and shows 0 bytes of update.size before the
                // background job starts.
                model.downloading = true;
                model.updateState(new DownloadingState(update, 0L, update.size));
                model.runInBackground(new ApkDownloadJob(2, model, update));
            }
        }

        // For an install still pending, a DelayedRunnable carrying the current attemptCount is
        // posted to the main handler after 1500 ms.
        if (state instanceof InstallingState && model.installPending) {
            int attempt = model.attemptCount;
            model.mainHandler.postDelayed(new DelayedRunnable(attempt, 2, model, (InstallingState)state), 1500L);
        }

    }
}
