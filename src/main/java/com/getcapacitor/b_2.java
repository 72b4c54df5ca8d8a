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
 * Runnable whose field c selects the task: 0 runs a plugin method, 1 applies a system bar setting,
 * any other value reschedules work.
 */
public final class b_2 implements Runnable {
    public final int c;
    public final Object f;
    public final Object d;
    public final Object g;
    public final Object e;

    /**
     * Fixes kind 1. Note that name goes to d and value to g, while the general constructor puts
     * its second argument in g and its third in d.
     */
    public b_2(SystemBars systemBars, String name, String value, PluginCall call) {
        this.c = 1;
        this.f = systemBars;
        this.d = name;
        this.g = value;
        this.e = call;
    }

    public b_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.c = kind;
        this.f = first;
        this.g = second;
        this.d = third;
        this.e = fourth;
    }

    @Override
    public final void run() {
        switch(this.c) {
            case 0:
                {
                    Bridge bridge = (Bridge)this.f;
                    PluginHandle invoker = (PluginHandle)this.g;
                    String methodName = (String)this.d;
                    PluginCall call = (PluginCall)this.e;

                    try {
                        invoker.a(call, methodName);
                        // keepAlive calls are stored under their callback id only after the method
                        // has run without throwing.
                        if (call.keepAlive) {
                            bridge.savedCalls.put(call.callbackId, call);
                        }
                    } catch (InvalidPluginMethodException | PluginLoadException ex) {
                        CapacitorUtils.logErrorWithException("Unable to execute plugin method", ex);
                    } catch (Exception ex) {
                        CapacitorUtils.logErrorWithException("Serious error executing plugin", ex);
                        throw new RuntimeException(ex);
                    }
                    return;
                }
            case 1:
                SystemBars.e((SystemBars)this.f, (String)this.d, (String)this.g, (PluginCall)this.e);
                return;
            default:
                {
                    List schedulers = (List)this.f;
                    WorkGenerationalId workId = (WorkGenerationalId)this.g;
                    Configuration configuration = (Configuration)this.d;
                    WorkDatabase database = (WorkDatabase)this.e;
                    // Every scheduler cancels this work ID before scheduling runs again.
                    for (Scheduler scheduler : (List<Scheduler>)schedulers) {
                        scheduler.cancel(workId.workSpecId);
                    }

                    Schedulers.schedule(configuration, database, schedulers);
                    return;
                }
        }

    }
}
