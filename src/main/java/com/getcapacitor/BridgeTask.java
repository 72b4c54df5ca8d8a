/*
 * Runs one of three deferred jobs on whatever thread executes it: invoking a plugin method for a
 * bridge call, applying a system bar setting, or cancelling and rescheduling a WorkManager job.
 * The four generic fields hold that job's arguments, and run casts them back according to kind. A
 * value in the wrong field or of the wrong type fails with ClassCastException only when run is
 * called.
 */
package com.getcapacitor;

import androidx.work.impl.WorkDatabase;

import com.getcapacitor.plugin.SystemBars;

import java.util.List;

import app.capacitor.CapacitorUtils;

import androidx.work.impl.model.WorkGenerationalId;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;

import androidx.work.Configuration;

/**
 * Runnable whose field kind selects the task: 0 runs a plugin method, 1 applies a system bar setting,
 * any other value reschedules work.
 */
public final class BridgeTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Fixes kind 1. Note that name (the second argument) goes to third and value (the third) to
     * second, while the general constructor keeps each argument in the field of the same name.
     */
    public BridgeTask(SystemBars systemBars, String name, String value, PluginCall call) {
        this.kind = 1;
        this.first = systemBars;
        this.third = name;
        this.second = value;
        this.fourth = call;
    }

    /**
     * Callers must place objects whose types match the casts in run for the chosen kind, since
     * this constructor checks nothing.
     */
    public BridgeTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                {
                    Bridge bridge = (Bridge)this.first;
                    PluginHandle invoker = (PluginHandle)this.second;
                    String methodName = (String)this.third;
                    PluginCall call = (PluginCall)this.fourth;

                    try {
                        // When keepAlive is set, the call is stored in savedCalls under its
                        // callbackId so that later results can reach it. A call with the same id
                        // replaces the earlier entry.
                        invoker.a(call, methodName);
                        if (call.keepAlive) {
                            bridge.savedCalls.put(call.callbackId, call);
                        }
                    } catch (InvalidPluginMethodException | PluginLoadException ex) {
                        // These two failures are only logged, so run returns normally and the call
                        // gets no further handling here.
                        CapacitorUtils.logErrorWithException("Unable to execute plugin method", ex);
                    } catch (Exception ex) {
                        CapacitorUtils.logErrorWithException("Serious error executing plugin", ex);
                        // Any other exception is logged and then rethrown unchecked, so it
                        // propagates out of run on the executing thread.
                        throw new RuntimeException(ex);
                    }
                    return;
                }
            case 1:
                // Reading third before second reverses the swap made by the kind-1 constructor, so
                // SystemBars.e receives name first and value second.
                SystemBars.e((SystemBars)this.first, (String)this.third, (String)this.second, (PluginCall)this.fourth);
                return;
            default:
                {
                    List schedulers = (List)this.first;
                    WorkGenerationalId workId = (WorkGenerationalId)this.second;
                    Configuration configuration = (Configuration)this.third;
                    WorkDatabase database = (WorkDatabase)this.fourth;
                    // The work id is cancelled on every scheduler in the list, and then the same
                    // list is passed to Schedulers.schedule with the configuration and database.
                    for (Scheduler scheduler : (List<Scheduler>)schedulers) {
                        scheduler.cancel(workId.workSpecId);
                    }

                    Schedulers.schedule(configuration, database, schedulers);
                    return;
                }
        }

    }
}
