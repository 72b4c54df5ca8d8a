/*
 * Function0 whose behaviour is picked by kind: 0 returns the activity's factory held in t, 1 and 2
 * return the activity's c() and h(), and any other kind groups the entries of a j0_2 list into a
 * q.c0_2 map wrapped in f0.a_2. Grouping uses the entry's a value as key, or a p0_2 of a and b
 * when b is non-null. A key seen once maps to the entry itself, while a repeated key maps to a
 * q.b0_2 list holding its entries in input order.
 */
package app.update;

import androidx.lifecycle.ViewModelProvider;

import com.ralvodor.mail.actualizar.ActualizarActivity;

import app.update.download.j0_2;
import app.update.download.p0_2;

import q.h0_2;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ViewModelProvider.AndroidViewModelFactory) ((ActualizarActivity) this.target).t.getValue();
            case 1:
                return ((ActualizarActivity) this.target).c();
            case 2:
                return ((ActualizarActivity) this.target).h();
            default:
                int size = ((j0_2) this.target).a.size();
                // Presized to the entry count, which is an upper bound on the number of distinct
                // keys.
                q.c0_2 groups = new q.c0_2(size);
                int size2 = ((j0_2) this.target).a.size();
                for (int i = 0; i < size2; i++) {
                    h0.e_2 entry = (h0.e_2) ((j0_2) this.target).a.get(i);
                    Integer numValueOf = Integer.valueOf(entry.a);
                    Object key = numValueOf;
                    Object value = entry;
                    Object obj = entry.b;
                    if (obj != null) {
                        key = new p0_2(numValueOf.intValue(), entry.b);
                    }
                    // groups.f gives a non-negative slot for a present key and a negative value
                    // for an absent one; ~index then recovers the insert slot, for example -4
                    // becomes 3.
                    int index = groups.f(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : groups.c[index];
                    if (existing != null) {
                        // Example with three entries sharing key 5: the first is stored alone, the
                        // second turns it into a list of two, and the third is appended to that
                        // same list.
                        if (existing instanceof q.b0_2) {
                            q.b0_2 list = (q.b0_2) existing;
                            list.a(value);
                            value = list;
                        } else {
                            Object[] emptyArray = h0_2.a;
                            q.b0_2 list = new q.b0_2(2);
                            list.a(existing);
                            list.a(value);
                            value = list;
                        }
                    }
                    // Only new keys write the key array; an existing key just has its value slot
                    // replaced.
                    if (absent) {
                        index = ~index;
                        groups.b[index] = key;
                    }
                    groups.c[index] = value;
                }
                return new f0.a_2(groups);
        }
    }
}
