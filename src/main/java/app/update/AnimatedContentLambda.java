/*
 * Function3 body run inside an AnimatedVisibility scope that lays out the update panel. It chains
 * modifiers starting from y.a0_2.k(560) and fill 1.0f, a shape whose first two corners are 16 and
 * last two are 0, the surface colour as background, a clickable built from a remembered
 * interaction source and handler, padding of 20, 10, 20 and 16, and a remembered AddressFunction.
 * It then emits a node with that modifier, draws a small bar in the line colour and an 18-unit
 * spacer, and ends with showUpdateStatus for the stored state, label and controller.
 */
package app.update;

import app.update.download.h0_2;
import app.update.download.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedContentLambda implements Function3 {
    /**
     * Supplies the surface colour for the panel background and the line colour for the small bar.
     */
    public final FwColors state;
    public final UpdateState content;
    public final String label;
    public final UpdateController controller;

    public AnimatedContentLambda(FwColors fwColors, UpdateState updateState, String label, UpdateController controller) {
        this.state = fwColors;
        this.content = updateState;
        this.label = label;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.i_2 scope = (s.i_2) obj;
        h0_2 composer = (h0_2) obj2;
        ((Integer) obj3).getClass();
        // The receiver scope must be non-null; it is checked but not otherwise used by the layout.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        u0.m_2 sized = y.a0_2.b(y.a0_2.k(560), 1.0f);
        float corner = 16;
        int shapeMarker = a0.c_2.a;
        float zero = 0;
        u0.m_2 shaped = b1.z_2.l(sized, new a0.b_2(new a0.a_2(corner), new a0.a_2(corner), new a0.a_2(zero), new a0.a_2(zero)), 518143);
        FwColors colors = this.state;
        u0.m_2 withBackground = v.i_2.b(shaped, colors.surface);
        // Each remembered object is created only while its slot holds the empty marker, so the
        // same interaction source, handler and AddressFunction are kept across recompositions.
        Object thisVar = composer.E();
        e0.f_2 empty = e0.k.a;
        if (thisVar == empty) {
            thisVar = new w.f_2();
            composer.V(thisVar);
        }
        w.f_2 interactionSource = (w.f_2) thisVar;
        Object thisVar2 = composer.E();
        if (thisVar2 == empty) {
            thisVar2 = new b0.b_2(8);
            composer.V(thisVar2);
        }
        u0.m_2 clickable = y.a0_2.e(v.i_2.c(withBackground, interactionSource, (Function0) thisVar2));
        float horizontal = 20;
        u0.m_2 padded = y.a0_2.f(clickable, horizontal, 10, horizontal, corner);
        Object thisVar3 = composer.E();
        if (thisVar3 == empty) {
            thisVar3 = new app.mail.nav.AddressFunction(10);
            composer.V(thisVar3);
        }
        u0.m_2 modifier = a2.l_2.a(padded, (Function1) thisVar3);
        y.m_2 arrangement = y.l_2.a(y.f_2.b, composer, 0);
        int hash = Long.hashCode(composer.Q);
        n1_2 locals = composer.j();
        u0.m_2 materialized = e6.a_2.G(composer, modifier);
        t1.f_2.a.getClass();
        t1.w_2 factory = t1.e_2.b;
        // When composer.P is true the factory goes to composer.i; otherwise composer.Y() runs, and
        // in both cases the following e0.i_2 calls write the arrangement, locals, hash and
        // modifier onto the node.
        composer.O();
        if (composer.P) {
            composer.i(factory);
        } else {
            composer.Y();
        }
        e0.i_2.q(t1.e_2.e, composer, arrangement);
        e0.i_2.q(t1.e_2.d, composer, locals);
        Integer numValueOf = hash;
        e0.i_2.q(t1.e_2.f, composer, numValueOf);
        e0.i_2.o(composer, t1.e_2.g);
        e0.i_2.q(t1.e_2.c, composer, materialized);
        // The bar is built from 36 and 4 with a 2-unit rounded shape and colors.line as its
        // background.
        y.h_2.a(v.i_2.b(b1.z_2.l(y.a0_2.h(new y.s_2(), 36, 4), a0.c_2.a(2), 518143), colors.line), composer, 0);
        y.a0_2.a(composer, y.a0_2.c(u0.j_2.a, 18));
        UpdateDialogKt.showUpdateStatus(this.content, this.label, this.controller, composer, 0);
        // Runs after every child is emitted, pairing with the composer.O() call made before the
        // node was set up.
        composer.n(true);
        return kotlin.Unit.INSTANCE;
    }
}
