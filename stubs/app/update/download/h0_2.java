// Stand-in for Compose's Composer (plain replacement, not the library): runs every body, remembers nothing, records texts and clicks.
package app.update.download;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

public class h0_2 {
    public boolean P, w;
    public long Q;
    public final Ref L = new Ref();
    public final List<String> texts = new ArrayList<>();
    public final Map<String, Function0> buttons = new LinkedHashMap<>();
    public Function0 click;
    final Map<q2_2, Object> locals = new HashMap<>();
    final Map<StateFlow<?>, Object> reads = new HashMap<>();

    public static final class Ref {
        public Ref b;
        public final i0.k0_2 a = new i0.k0_2();
    }

    public h0_2() {
        L.b = new Ref();
    }

    public void text(String s) {
        texts.add(s);
        if (click != null) buttons.put(s, click);
    }

    /** A node's materialized modifier: its click applies to the texts inside the node. */
    public void node(Function0 onClick) {
        click = onClick;
    }

    public void read(StateFlow<?> flow, Object value) {
        reads.put(flow, value);
    }

    public boolean stale() {
        for (Map.Entry<StateFlow<?>, Object> e : reads.entrySet()) {
            if (!Objects.equals(e.getKey().getValue(), e.getValue())) return true;
        }
        return false;
    }

    public void provide(r1_2 value) {
        locals.put(value.local, value.v);
    }

    public Object h(q2_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.b.invoke();
    }

    public void n(boolean node) {
        if (node) click = null;
    }

    public void N(int key) { }

    public void M(int key) { }

    public void K(int key, Object objectKey, int kind, Object data) { }

    public void O() { }

    public void Y() { }

    public void J() { }

    public void i(t1.w_2 factory) { }

    public void V(Object value) { }

    public void W(Object value) { }

    /**
     * These checks always return true and store nothing, so every body runs on each pass;
     * Compose's Composer compares against the values saved in its slot table and can report no
     * change.
     */
    public boolean c(int value) { return true; }

    public boolean d(Object value) { return true; }

    public boolean e(boolean value) { return true; }

    public boolean f(Object value) { return true; }

    public boolean G(int changed, boolean run) { return true; }

    public boolean u() { return false; }

    public Object E() { return e0.k.a; }

    public Object x() { return null; }

    public n1_2 j() { return null; }

    public t1_2 o() { return null; }

    public t1_2 s() { return null; }
}
