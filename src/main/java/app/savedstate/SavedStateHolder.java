/*
 * Keeps the saved-state bookkeeping for one owner and attaches its registry exactly once.
 * attachRegistry must be called while the owner's lifecycle is still INITIALIZED and before any
 * earlier attach. It calls the registry's onAttach, registers a LifecycleHook observer built with
 * this holder, and only then sets attached. The owner is stored as Object but is cast to
 * LifecycleOwner, so it must be both kinds of owner.
 */
package app.savedstate;

import app.capacitor.CapacitorUtils;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import host.LifecycleHook;

import stateregistry.AttachCallback;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.LinkedHashMap;

/**Controla el registro del estado.*/
public final class SavedStateHolder{
    public final Object owner;
    public final AttachCallback registry;
    public boolean attached;
    public boolean restored;
    public Bundle savedState;
    public final CapacitorUtils components;
    public final LinkedHashMap providers;
    public boolean allowRestore;

    public SavedStateHolder(SavedStateRegistryOwner owner, AttachCallback registry){
        super();
        this.owner = owner;
        this.registry = registry;
        this.components = new CapacitorUtils(10);
        this.providers = new LinkedHashMap();
        this.allowRestore = true;
    }

    public final void attachRegistry(){
        if(((LifecycleOwner)owner).getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED){
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached){
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.onAttach();
        ((LifecycleOwner)owner).getLifecycle().addObserver(new LifecycleHook(2, this));
        // Set last, so if onAttach or addObserver throws, the attached check still lets a later
        // call try again.
        this.attached = true;
    }
}
