// Stand-in for Capacitor's PluginHandle (plain replacement, not the library).
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PluginHandle {
    public final String pluginId;
    public final Plugin instance;
    private final Map<String, Method> methods = new HashMap<>();

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) throws PluginLoadException {
        CapacitorPlugin info = pluginClass.getAnnotation(CapacitorPlugin.class);
        if (info == null) throw new PluginLoadException("No @CapacitorPlugin annotation on " + pluginClass.getName());
        // The id is the annotation's name as written, even when empty, whereas Capacitor's handle
        // falls back to the class's simple name.
        pluginId = info.name();
        try {
            instance = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new PluginLoadException("Unable to create plugin " + pluginClass.getName());
        }
        instance.bridge = bridge;
        instance.handle = this;
        for (Method m : pluginClass.getMethods()) {
            if (m.isAnnotationPresent(PluginMethod.class)) methods.put(m.getName(), m);
        }
    }

    public void a(PluginCall call, String name) throws InvalidPluginMethodException, PluginLoadException {
        Method m = methods.get(name);
        if (m == null) throw new InvalidPluginMethodException("No method " + name + " found for plugin " + pluginId);
        try {
            m.invoke(instance, call);
        } catch (InvocationTargetException | IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }
}
