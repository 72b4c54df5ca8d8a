/*
 * Draws the update dialog and its parts as functions that take a composer and caller change bits.
 * showUpdateSheet lays a tappable dimmed backdrop and, inside it, animated content built by
 * AnimatedContentLambda from the palette, state, installed version and controller.
 * showUpdateStatus maps each UpdateState subtype to a title, subtitle, icon and buttons, and each
 * button calls one of the controller's methods masTarde, actualizar or darPermiso. showProgress,
 * showButton, showNote and showAppIcon are the shared pieces, and they read their colors from
 * LocalPalette, which showTheme sets to one of two fixed palettes. Each drawing function ends by
 * handing a new object that holds its own arguments to the scope returned by composer.o(), when
 * that scope is not null.
 */
package app.update;

import b1.l0_2;

import com.ralvodor.mail.R;

import d2.j0_2;

import app.update.download.a1_2;
import app.update.download.ApkDownloadJob;
import app.update.download.h0_2;
import app.update.download.n1_2;
import app.update.download.p2_2;
import app.update.download.q2_2;
import app.update.download.r1_2;
import app.update.download.t1_2;
import com.ralvodor.mail.IntentExtraList;

import i0.k0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import t.v0_2;

import y.g0_2;

import app.mail.nav.UpdateInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members. Being abstract, it cannot be constructed directly.
 */
public abstract class UpdateDialogKt {
    /**
     * Fixed set of thirteen colors that showTheme selects whenever useLightPalette is false. The
     * argument order must match the FwColors constructor, because later code reads fields such as
     * accent, sunken, line, text, text2, bad and badSoft by name.
     */
    public static final FwColors darkPalette = new FwColors(b1.z_2.c(4294309882L), b1.z_2.c(4294967295L), b1.z_2.c(4293520883L),
            b1.z_2.c(4292731883L), b1.z_2.c(4279443507L), b1.z_2.c(4284115842L), b1.z_2.c(4280241804L),
            b1.z_2.c(4294967295L), b1.z_2.c(4293258743L), b1.z_2.c(4280187468L), b1.z_2.c(4290000682L),
            b1.z_2.c(4294502886L), b1.z_2.b(1712529459));
    /**
     * Palette that showTheme selects when useLightPalette is true. It has the same thirteen
     * positions as darkPalette.
     */
    public static final FwColors lightPalette = new FwColors(b1.z_2.c(4279112733L), b1.z_2.c(4279508008L), b1.z_2.c(4280166712L),
            b1.z_2.c(4280627782L), b1.z_2.c(4293389555L), b1.z_2.c(4287865784L), b1.z_2.c(4286229743L),
            b1.z_2.c(4278718750L), b1.z_2.c(4280166712L), b1.z_2.c(4284269709L), b1.z_2.c(4293954172L),
            b1.z_2.c(4281211158L), b1.z_2.c(2566914048L));
    public static final g2.b_2 fontFamily = g2.b_2.a;
    /**
     * Every drawing function here reads its FwColors from this value through composer.h. showTheme
     * supplies a palette with a(...). It is constructed in the static block around b0.b_2(6).
     */
    public static final q2_2 LocalPalette;
    /**
     * Read as a Boolean by showUpdateSheet and passed into its visibility object. showTheme
     * supplies false for it.
     */
    public static final q2_2 LocalIsDarkTheme;

    static {
        // Both q2_2 fields are final and are assigned here, so they exist before any function
        // reads or provides them.
        b0.b_2 paletteDefault = new b0.b_2(6);
        LocalPalette = new q2_2(paletteDefault);
        b0.b_2 darkThemeDefault = new b0.b_2(7);
        LocalIsDarkTheme = new q2_2(darkThemeDefault);
    }

    /**
     * Draws a full-width rounded track, 6 high, in colors.sunken, with a filled bar in
     * colors.accent on top of it. The bar's width comes from an animated value that heads toward
     * fraction. A null fraction targets 0.28, which the checking state uses. The target is handed
     * to an ApkDownloadJob built from the channel and the target. Separately, an a4.b_2 built from
     * the channel, the animatable and the two state holders is passed to e0.i_2.c.
     */
    public static final void showProgress(Float fraction, h0_2 composer, int changed) {
        composer.N(-861647165);
        int dirty;
        // When (changed & 6) is 0, the caller left fraction's bits open, so d(fraction) picks 4 or
        // 2. Otherwise the caller's bits are kept. For example, changed 0 with d false gives dirty
        // 2.
        if ((changed & 6) == 0) {
            dirty = (composer.d(fraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument is (dirty & 3) != 2. With dirty 2 it is false. With dirty 4 it is
        // true, because 4 & 3 is 0. With dirty 6 it is false, because 6 & 3 is 2. When G returns
        // false, J() runs instead of the drawing.
        if (composer.G(dirty & 1, (dirty & 3) != 2)) {
            FwColors colors = (FwColors) composer.h(LocalPalette);
            float target = fraction != null ? fraction.floatValue() : 0.28F;
            Object spec = t.d_2.h(200);
            t.c0_2 defaultSpring = t.e_2.a;
            e0.f_2 empty = e0.k.a;
            // spec is replaced only when it is the very object t.e_2.a. In that case the threshold
            // 0.01 is compared with the value from x(). A mismatch stores 0.01 through W and
            // forces a new t.d_2.g(3, 0.01F). Both branches pair an M call carrying its own key
            // with n(false).
            if (spec == defaultSpring) {
                composer.M(1144115775);
                Object previous = composer.x();
                int thresholdChanged;
                if (previous instanceof Float && 0.01F == ((Number) previous).floatValue()) {
                    thresholdChanged = 0;
                } else {
                    composer.W(0.01F);
                    thresholdChanged = 1;
                }
                Object springSlot = composer.E();
                if (thresholdChanged != 0 || springSlot == empty) {
                    springSlot = t.d_2.g(3, 0.01F);
                    composer.V(springSlot);
                }
                spec = (t.c0_2) springSlot;
                composer.n(false);
            } else {
                composer.M(1144225701);
                composer.n(false);
            }
            Float targetValue = target;
            // Each cached object here follows one rule. The value from E() is reused unless it is
            // the empty marker e0.k.a. Only then is a new one built and passed to V.
            Object stateSlot = composer.E();
            if (stateSlot == empty) {
                stateSlot = e0.i_2.l(null);
                composer.V(stateSlot);
            }
            // This holder starts as e0.i_2.l(null). It is read at the end to pick the bar's width,
            // and it falls back to animatable.b while its value is null.
            p2_2 animatedState = (a1_2) stateSlot;
            Object animatableSlot = composer.E();
            if (animatableSlot == empty) {
                animatableSlot = new t.c_2(targetValue, null);
                composer.V(animatableSlot);
            }
            t.c_2 animatable = (t.c_2) animatableSlot;
            a1_2 listenerState = e0.i_2.p(null, composer);
            a1_2 specState = e0.i_2.p(spec, composer);
            Object channelSlot = composer.E();
            if (channelSlot == empty) {
                channelSlot = a.a_2.a(-1, 6, null);
                composer.V(channelSlot);
            }
            n6.i_2 channel = (n6.i_2) channelSlot;
            // The non-short-circuit | makes both f calls run on every pass. A different
            // targetValue therefore yields a fresh ApkDownloadJob carrying the new target.
            boolean sendChanged = composer.f(channel) | composer.f(targetValue);
            Object sendSlot = composer.E();
            if (sendChanged || sendSlot == empty) {
                sendSlot = new ApkDownloadJob(4, channel, targetValue);
                composer.V(sendSlot);
            }
            Function0 sendTarget = (Function0) sendSlot;
            k0_2 effects = composer.L.b.a;
            effects.W(i0.z_2.c);
            w6.b_2.N(effects, 0, sendTarget);
            // The effect object is rebuilt when any of the four checks is true. It is then passed
            // to e0.i_2.c keyed on the channel.
            boolean animateChanged = composer.f(channel) | composer.f(animatable) | composer.d(specState) | composer.d(listenerState);
            Object effectSlot = composer.E();
            if (animateChanged || effectSlot == empty) {
                a4.b_2 animateEffect = new a4.b_2(channel, animatable, specState, listenerState, null, 2);
                composer.V(animateEffect);
                effectSlot = animateEffect;
            }
            e0.i_2.c((Function2) effectSlot, composer, channel);
            p2_2 value = (p2_2) animatedState.getValue();
            if (value == null) {
                value = animatable.b;
            }
            u0.j_2 modifier = u0.j_2.a;
            u0.m_2 fullWidth = y.a0_2.b(modifier, 1.0F);
            // height and radius are shared by the track and the fill. The radius of 3 is half of
            // the height of 6.
            float height = 6;
            u0.m_2 sized = y.a0_2.c(fullWidth, height);
            float radius = 3;
            u0.m_2 track = v.i_2.b(b1.z_2.l(sized, a0.c_2.a(radius), 518143), colors.sunken);
            // This is true when fraction's bits in dirty equal 4. Only then is IntentExtraList(6,
            // fraction) rebuilt for the track's semantics. With dirty 2, the cached one is kept.
            int fractionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsSlot = composer.E();
            if (fractionChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new IntentExtraList(6, fraction);
                composer.V(semanticsSlot);
            }
            u0.m_2 trackWithSemantics = a2.l_2.a(track, (Function1) semanticsSlot);
            r1.r_2 measurePolicy = y.h_2.d(u0.a_2.c);
            // The key from Q, the locals from j() and the modifier from e6.a_2.G are gathered
            // before O(). P then chooses i(factory) over Y(), and the values are written through
            // the t1.e_2 setters. The same sequence recurs for every box, row and column in this
            // file, each closed later by n(true).
            int compositeKey = Long.hashCode(composer.Q);
            n1_2 locals = composer.j();
            u0.m_2 materialized = e6.a_2.G(composer, trackWithSemantics);
            t1.f_2.a.getClass();
            t1.w_2 factory = t1.e_2.b;
            composer.O();
            if (composer.P) {
                composer.i(factory);
            } else {
                composer.Y();
            }
            e0.i_2.q(t1.e_2.e, composer, measurePolicy);
            e0.i_2.q(t1.e_2.d, composer, locals);
            Integer key = compositeKey;
            e0.i_2.q(t1.e_2.f, composer, key);
            e0.i_2.o(composer, t1.e_2.g);
            e0.i_2.q(t1.e_2.c, composer, materialized);
            // Filled part of the bar, as wide as the animated fraction
            y.h_2.a(v.i_2.b(b1.z_2.l(y.a0_2.c(y.a0_2.b(modifier, ((Number) value.getValue()).floatValue()), height), a0.c_2.a(radius),
                    518143), colors.accent), composer, 0);
            composer.n(true);
        } else {
            composer.J();
        }
        // The stored FloatContentFunction keeps the original changed value, not dirty.
        t1_2 scope = composer.o();
        if (scope != null) {
            scope.d = new FloatContentFunction(fraction, changed);
        }
    }

    /**
     * Draws a full-width clickable box with a centered label. Its style comes from Section. Bit 4
     * of defaults means section was not supplied, so PRINCIPAL is used and the section bits are
     * set to 0x180 without checking the argument. TEXTO buttons are 48 high and all others are 52.
     * The corner shape uses 10.
     */
    public static final void showButton(String label, Function0 onClick, Section section, h0_2 composer, int changed, int defaults) {
        composer.N(987903064);
        // Bits 1 and 2 hold the label result, 4 or 2, unless the caller already fixed them. Bits 4
        // and 5 always hold onClick's result, 32 or 16. Bits 7 and 8 hold the section's. With
        // changed 0 and all checks false, dirty is 2|16|128 = 146. Then (146 & 0x93) == 146 makes
        // G's second argument false.
        int dirty = ((changed & 6) == 0 ? (composer.d(label) ? 4 : 2) | changed : changed) | (composer.f(onClick) ? 32 : 16);
        int sectionDefault = defaults & 4;
        if (sectionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // A null section is checked as ordinal -1.
            dirty |= composer.c(section == null ? -1 : section.ordinal()) ? 256 : 128;
        }
        Section style;
        // When G returns false, style keeps the section argument as given, which may be null. That
        // value goes into the scope object.
        if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
            Section principal = Section.PRINCIPAL;
            if (sectionDefault != 0) {
                style = principal;
            } else {
                style = section;
            }
            FwColors colors = (FwColors) composer.h(LocalPalette);
            a0.b_2 shape = a0.c_2.a(10);
            u0.m_2 fullWidth = y.a0_2.b(u0.j_2.a, 1.0F);
            Section textOnly = Section.TEXTO;
            u0.m_2 modifier = b1.z_2.l(y.a0_2.c(fullWidth, style == textOnly ? 48 : 52), shape, 518143);
            int ordinal = style.ordinal();
            // Ordinal 0 fills with accent, 1 adds a 1-wide border in the line color, and 2 adds
            // no decoration. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    long borderColor = colors.line;
                    l0_2 brush = new l0_2(borderColor);
                    modifier = modifier.c(new v.p_2(1, brush, shape));
                }
            } else {
                modifier = v.i_2.b(modifier, colors.accent);
            }
            // The click handler is attached last, after the height, clip and the accent fill or
            // line border have been applied.
            u0.m_2 clickable = v.i_2.d(modifier, new a2.h_2(0), onClick);
            r1.r_2 measurePolicy = y.h_2.d(u0.a_2.g);
            int compositeKey = Long.hashCode(composer.Q);
            n1_2 locals = composer.j();
            u0.m_2 materialized = e6.a_2.G(composer, clickable);
            t1.f_2.a.getClass();
            t1.w_2 factory = t1.e_2.b;
            composer.O();
            if (composer.P) {
                composer.i(factory);
            } else {
                composer.Y();
            }
            e0.i_2.q(t1.e_2.e, composer, measurePolicy);
            e0.i_2.q(t1.e_2.d, composer, locals);
            Integer key = compositeKey;
            e0.i_2.q(t1.e_2.f, composer, key);
            e0.i_2.o(composer, t1.e_2.g);
            e0.i_2.q(t1.e_2.c, composer, materialized);
            // Label color is accentOnAccent for PRINCIPAL, text2 for TEXTO, and text otherwise. Only
            // the label's change bits are passed on.
            b5.f_2.a(label, null, j0_2.a(AppTypography.labelStyle,
                    style == principal ? colors.accentOnAccent : style == textOnly ? colors.text2 : colors.text), 0, false, 0, 0,
                    composer, dirty & 0xe, 1018);
            composer.n(true);
        } else {
            composer.J();
            style = section;
        }
        t1_2 scope = composer.o();
        if (scope != null) {
            // TextContentFunction receives the resolved style, plus the original changed and
            // defaults values.
            scope.d = new TextContentFunction(label, onClick, style, changed, defaults);
        }
    }

    /**
     * Builds a row holding an icon and a title/subtitle column, then appends state-specific notes,
     * progress and buttons below it. Both parts test the state in this order: checking, up to
     * date, available, permission, downloading, installing, failure, then Sink.INSTANCE. Any other
     * state throws NoWhenBranchMatchedException. Each button's action is cached and rebuilt when
     * the controller's bits in dirty equal 256.
     */
    public static final void showUpdateStatus(UpdateState state, String installedVersion, UpdateController controller, h0_2 composer,
            int changed) {
        composer.N(-1067918228);
        // Fresh bits for all three arguments are ORed into changed without first checking whether
        // the caller fixed them. state uses 4/2, installedVersion 32/16 and controller 256/128.
        int dirty = changed | (composer.d(state) ? 4 : 2) | (composer.d(installedVersion) ? 32 : 16)
                | (composer.d(controller) ? 256 : 128);
        if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
            FwColors colors = (FwColors) composer.h(LocalPalette);
            boolean failed = state instanceof FailureState;
            boolean checking = state instanceof CheckingState;
            Sink idle = Sink.INSTANCE;
            kotlin.Pair texts;
            if (checking) {
                // The version text is built by concatenation and then trimmed of leading and
                // trailing whitespace.
                String subtitle = kotlin.text.StringsKt.trim("DemoCorreo " + installedVersion).toString();
                texts = new kotlin.Pair("Buscando actualizaciones", subtitle);
            } else if (state instanceof UpToDateState) {
                String subtitle = kotlin.text.StringsKt.trim("DemoCorreo " + ((UpToDateState) state).name).toString();
                texts = new kotlin.Pair("Tienes la \u00faltima versi\u00f3n", subtitle);
            } else if (state instanceof AvailableState) {
                UpdateInfo info = ((AvailableState) state).version;
                // The size is shown through formatMegabytes. For example, a size of 5242880 bytes
                // gives "5,0 MB".
                String subtitle = "DemoCorreo " + info.versionName + " \u00b7 " + formatMegabytes(info.size);
                texts = new kotlin.Pair("Hay una versi\u00f3n nueva", subtitle);
            } else if (state instanceof PermissionState) {
                String subtitle = "Para instalar la ".concat(((PermissionState) state).version.versionName);
                texts = new kotlin.Pair("Falta un permiso", subtitle);
            } else if (state instanceof DownloadingState) {
                DownloadingState downloading = (DownloadingState) state;
                long total = downloading.total;
                String title = "Descargando la ".concat(downloading.version.versionName);
                long downloaded = downloading.done;
                // The percentage uses long integer division with the divisor at least 1. For
                // example, done 512 of total 2048 gives 51200 / 2048 = 25. Done 1000 of 3000
                // truncates to 33. A total of 0 divides by 1.
                String subtitle = 100 * downloaded / (total < 1L ? 1L : total) + " % \u00b7 " + formatMegabytes(downloaded) + " de "
                        + formatMegabytes(total);
                texts = new kotlin.Pair(title, subtitle);
            } else if (state instanceof InstallingState) {
                String title = "Instalando la ".concat(((InstallingState) state).version.versionName);
                texts = new kotlin.Pair(title, "En la pantalla de Android");
            } else if (failed) {
                FailureState failure = (FailureState) state;
                String title = failure.title;
                UpdateInfo info = failure.version;
                String subtitle;
                // Without a version in the failure, the subtitle falls back to the installed
                // version, trimmed as in the checking case.
                if (info == null || (subtitle = "DemoCorreo ".concat(info.versionName)) == null) {
                    subtitle = kotlin.text.StringsKt.trim("DemoCorreo " + installedVersion).toString();
                }
                texts = new kotlin.Pair(title, subtitle);
            } else {
                // areEqual compares the state with Sink.INSTANCE. For that idle state, title and
                // subtitle are both empty.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(state, idle)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                texts = new kotlin.Pair("", "");
            }
            String title = (String) texts.getFirst();
            String subtitle = (String) texts.getSecond();
            u0.c_2 centerVertically = u0.a_2.m;
            y.d_2 start = y.f_2.a;
            // The row centers its children vertically. Its icon and column are emitted between the
            // O() and the two n(true) calls at the end of the header.
            y.f0_2 rowPolicy = y.e0_2.a(centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.Q);
            n1_2 rowLocals = composer.j();
            u0.j_2 modifier = u0.j_2.a;
            u0.m_2 rowModifier = e6.a_2.G(composer, modifier);
            t1.f_2.a.getClass();
            t1.w_2 factory = t1.e_2.b;
            composer.O();
            if (composer.P) {
                composer.i(factory);
            } else {
                composer.Y();
            }
            t1.d_2 setMeasurePolicy = t1.e_2.e;
            e0.i_2.q(setMeasurePolicy, composer, rowPolicy);
            t1.d_2 setLocals = t1.e_2.d;
            e0.i_2.q(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            t1.d_2 setKey = t1.e_2.f;
            e0.i_2.q(setKey, composer, rowKeyValue);
            t1.c_2 applyKey = t1.e_2.g;
            e0.i_2.o(composer, applyKey);
            t1.d_2 setModifier = t1.e_2.c;
            e0.i_2.q(setModifier, composer, rowModifier);
            // A failure gets a 44-square warning badge in badSoft. Every other state
            // shows the app icon at the same size.
            if (failed) {
                composer.M(-2097523442);
                u0.m_2 iconBox = v.i_2.b(b1.z_2.l(y.a0_2.g(modifier, 44), a0.c_2.a(10), 518143), colors.badSoft);
                r1.r_2 boxPolicy = y.h_2.d(u0.a_2.g);
                int boxKey = Long.hashCode(composer.Q);
                n1_2 boxLocals = composer.j();
                u0.m_2 boxModifier = e6.a_2.G(composer, iconBox);
                composer.O();
                if (composer.P) {
                    composer.i(factory);
                } else {
                    composer.Y();
                }
                e0.i_2.q(setMeasurePolicy, composer, boxPolicy);
                e0.i_2.q(setLocals, composer, boxLocals);
                e0.i_2.q(setKey, composer, boxKey);
                e0.i_2.o(composer, applyKey);
                e0.i_2.q(setModifier, composer, boxModifier);
                long iconColor = colors.bad;
                float iconSize;
                // The icon is defined on a 24 by 24 viewport and is later drawn at 22 inside the
                // 44 box.
                h1.e_2 builder = new h1.e_2(iconSize = 24, iconSize, 24.0F, 24.0F, 0L, 0, false, 225);
                int fillType = h1.h0_2.a;
                // Warning triangle drawn as a stroked path
                b5.c_2 parser = new b5.c_2(3);
                // Any list left in parser.d is emptied, or a new one is created, before g parses
                // the path string into it. The result is read back from parser.d.
                ArrayList nodes = (ArrayList) parser.d;
                if (nodes == null) {
                    nodes = new ArrayList<>();
                    parser.d = nodes;
                } else {
                    nodes.clear();
                }
                parser.g("M12 8v5 M12 16.5v.01 M10.3 3.9 2.4 17.6A2 2 0 0 0 4.1 20.6h15.8a2 2 0 0 0 1.7-3L13.7 3.9a2 2 0 0 0-3.4 0z",
                        nodes);
                List parsed = (ArrayList) parser.d;
                List pathNodes = parsed == null ? kotlin.collections.EmptyList.INSTANCE : parsed;
                l0_2 stroke = new l0_2(iconColor);
                // This check runs before the path is added. The message passed states that the
                // builder can be used only once.
                if (builder.k) {
                    q1.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                // get(size() - 1) requires builder.i to hold at least one group. The stroked path,
                // colored colors.bad, is added to the last one.
                ArrayList groups = builder.i;
                ((h1.d_2) groups.get(groups.size() - 1)).j
                        .add(new h1.k0_2("", pathNodes, 0, null, 1.0F, stroke, 1.0F, 2.0F, 1, 1, 4.0F, 0.0F, 1.0F, 0.0F));
                v.i_2.a(h1.b_2.d(builder.a(), composer), y.a0_2.g(modifier, 22), null, null, 0.0F, composer, 440, 120);
                // n(true) closes the badge box and n(false) closes the M(-2097523442) branch.
                composer.n(true);
                composer.n(false);
            } else {
                composer.M(-1591674433);
                // The non-failure branch shows the launcher icon at the same size of 44. It passes
                // changed 6, so showAppIcon's (6 & 3) != 2 check is false.
                showAppIcon(44, composer, 6);
                composer.n(false);
            }
            float gap = 14;
            // A 14-wide gap separates the icon from the text column. The same gap value also comes
            // before the list of changes.
            y.a0_2.a(composer, y.a0_2.j(gap));
            u0.m_2 columnModifier = g0_2.a();
            y.m_2 columnPolicy = y.l_2.a(y.f_2.b, composer, 0);
            int columnKey = Long.hashCode(composer.Q);
            n1_2 columnLocals = composer.j();
            u0.m_2 columnMaterialized = e6.a_2.G(composer, columnModifier);
            composer.O();
            if (composer.P) {
                composer.i(factory);
            } else {
                composer.Y();
            }
            e0.i_2.q(setMeasurePolicy, composer, columnPolicy);
            e0.i_2.q(setLocals, composer, columnLocals);
            e0.i_2.q(setKey, composer, columnKey);
            e0.i_2.o(composer, applyKey);
            e0.i_2.q(setModifier, composer, columnMaterialized);
            j0_2 titleStyle = AppTypography.titleStyle;
            long textColor = colors.text;
            long mutedColor = colors.text2;
            j0_2 titleText = j0_2.a(titleStyle, textColor);
            // The heading semantics object depends on nothing, so it is built once and is never
            // rebuilt.
            Object headingSlot = composer.E();
            e0.f_2 empty = e0.k.a;
            if (headingSlot == empty) {
                headingSlot = new app.mail.nav.AddressFunction(11);
                composer.V(headingSlot);
            }
            b5.f_2.a(title, a2.l_2.a(modifier, (Function1) headingSlot), titleText, 0, false, 0, 0, composer, 0, 1016);
            float smallGap = 2;
            y.a0_2.a(composer, y.a0_2.c(modifier, smallGap));
            b5.f_2.a(subtitle, null, j0_2.a(AppTypography.captionStyle, mutedColor), 0, false, 0, 0, composer, 0, 1018);
            // These two n(true) calls pair with the O() calls for the column and the row.
            // Everything after them is emitted below the header row, not inside it.
            composer.n(true);
            composer.n(true);
            // Checking shows the progress bar with a null fraction, so it animates toward 0.28.
            if (checking) {
                composer.M(-1527534306);
                y.a0_2.a(composer, y.a0_2.c(modifier, 18));
                showProgress(null, composer, 6);
                y.a0_2.a(composer, y.a0_2.c(modifier, 8));
                composer.n(false);
            } else if (state instanceof UpToDateState) {
                composer.M(-1527379988);
                y.a0_2.a(composer, y.a0_2.c(modifier, 12));
                showNote("Cuando haya una nueva, la app te lo dir\u00e1 al abrirla. Lo que cambia en la web llega solo, sin actualizar.",
                        0L, composer, 6, 2);
                y.a0_2.a(composer, y.a0_2.c(modifier, 18));
                // The value is 1 only when the controller's bits are exactly 256. If changed
                // already carried 128 as well, the mask is 384 and the cached action is kept.
                int controllerChanged = (dirty & 0x380) != 256 ? 0 : 1;
                Object closeSlot = composer.E();
                if (controllerChanged != 0 || closeSlot == empty) {
                    MethodReference later = new MethodReference(0, controller, UpdateController.class, "masTarde", "masTarde()V", 0, 0, 6);
                    composer.V(later);
                    closeSlot = later;
                }
                // A null section with defaults 4 gives the PRINCIPAL style. changed 6 marks the
                // label's bits as fixed.
                showButton("Cerrar", (Function0) closeSlot, null, composer, 6, 4);
                composer.n(false);
            } else {
                boolean available = state instanceof AvailableState;
                Section textOnly = Section.TEXTO;
                if (available) {
                    composer.M(-1527070360);
                    UpdateInfo info = ((AvailableState) state).version;
                    // An empty change list skips the list block entirely. Only a matching
                    // M/n(false) pair is emitted, so the two paths stay distinguishable.
                    if (!info.changes().isEmpty()) {
                        composer.M(-1527036136);
                        y.a0_2.a(composer, y.a0_2.c(modifier, gap));
                        y.m_2 listPolicy = y.l_2.a(new y.c_2(6, new app.webview.SystemBarInsetsListener(13)), composer, 6);
                        int listKey = Long.hashCode(composer.Q);
                        n1_2 listLocals = composer.j();
                        u0.m_2 listModifier = e6.a_2.G(composer, modifier);
                        composer.O();
                        if (composer.P) {
                            composer.i(factory);
                        } else {
                            composer.Y();
                        }
                        e0.i_2.q(setMeasurePolicy, composer, listPolicy);
                        e0.i_2.q(setLocals, composer, listLocals);
                        e0.i_2.q(setKey, composer, listKey);
                        e0.i_2.o(composer, applyKey);
                        e0.i_2.q(setModifier, composer, listModifier);
                        composer.M(-354545983);
                        // Each change gets its own row: a 4-square dot offset 9 from the top in
                        // the muted color, a 10-wide gap, then the text in the body style.
                        for (String change : (List<String>) info.changes()) {
                            y.d_2 itemStart = y.f_2.a;
                            y.f0_2 itemPolicy = y.e0_2.a(u0.a_2.l, composer, 0);
                            int itemKey = Long.hashCode(composer.Q);
                            n1_2 itemLocals = composer.j();
                            u0.m_2 itemModifier = e6.a_2.G(composer, modifier);
                            t1.f_2.a.getClass();
                            t1.w_2 itemFactory = t1.e_2.b;
                            composer.O();
                            if (composer.P) {
                                composer.i(itemFactory);
                            } else {
                                composer.Y();
                            }
                            e0.i_2.q(t1.e_2.e, composer, itemPolicy);
                            e0.i_2.q(t1.e_2.d, composer, itemLocals);
                            Integer itemKeyValue = itemKey;
                            e0.i_2.q(t1.e_2.f, composer, itemKeyValue);
                            e0.i_2.o(composer, t1.e_2.g);
                            e0.i_2.q(t1.e_2.c, composer, itemModifier);
                            float none = 0;
                            // Bullet dot before each change
                            y.h_2.a(v.i_2.b(b1.z_2.l(y.a0_2.g(y.a0_2.f(modifier, none, 9, none, none), 4), a0.c_2.a(smallGap), 518143),
                                    mutedColor), composer, 0);
                            y.a0_2.a(composer, y.a0_2.j(10));
                            j0_2 changeStyle = j0_2.a(AppTypography.body, colors.text);
                            b5.f_2.a(change, g0_2.a(), changeStyle, 0, false, 0, 0, composer, 0, 1016);
                            composer.n(true);
                        }
                        composer.n(false);
                        composer.n(true);
                        composer.n(false);
                    } else {
                        composer.M(-1526484522);
                        composer.n(false);
                    }
                    y.a0_2.a(composer, y.a0_2.c(modifier, 20));
                    // One controller mask feeds both the update action and the later action, so
                    // both are rebuilt together.
                    int controllerMask = dirty & 0x380;
                    int updateChanged = controllerMask != 256 ? 0 : 1;
                    Object updateSlot = composer.E();
                    if (updateChanged != 0 || updateSlot == empty) {
                        MethodReference update = new MethodReference(0, controller, UpdateController.class, "actualizar", "actualizar()V", 0, 0, 7);
                        composer.V(update);
                        updateSlot = update;
                    }
                    showButton("Actualizar", (Function0) updateSlot, null, composer, 6, 4);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 6));
                    int laterChanged = controllerMask != 256 ? 0 : 1;
                    Object laterSlot = composer.E();
                    if (laterChanged != 0 || laterSlot == empty) {
                        MethodReference later = new MethodReference(0, controller, UpdateController.class, "masTarde", "masTarde()V", 0, 0, 8);
                        composer.V(later);
                        laterSlot = later;
                    }
                    // changed 390 is 256 + 128 + 6. It fixes both the label bits (6) and the
                    // section bits (0x180), so showButton skips checking them.
                    showButton("M\u00e1s tarde", (Function0) laterSlot, textOnly, composer, 390, 0);
                    composer.n(false);
                } else if (state instanceof PermissionState) {
                    composer.M(-1526242319);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 12));
                    // defaults 2 means the 0L color is ignored and showNote uses the palette's
                    // text color.
                    showNote("Android tiene que dejar que DemoCorreo instale sus versiones nuevas. Se hace una sola vez: pulsa \u00abDar permiso\u00bb, activa \u00abPermitir de esta fuente\u00bb y vuelve atr\u00e1s.",
                            0L, composer, 0, 2);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 20));
                    int controllerMask = dirty & 0x380;
                    int permissionChanged = controllerMask != 256 ? 0 : 1;
                    Object permissionSlot = composer.E();
                    if (permissionChanged != 0 || permissionSlot == empty) {
                        permissionSlot = new MethodReference(0, controller, UpdateController.class, "darPermiso", "darPermiso()V", 0, 0, 9);
                        composer.V(permissionSlot);
                    }
                    showButton("Dar permiso", (Function0) permissionSlot, null, composer, 6, 4);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 6));
                    int laterChanged = controllerMask != 256 ? 0 : 1;
                    Object laterSlot = composer.E();
                    if (laterChanged != 0 || laterSlot == empty) {
                        MethodReference later = new MethodReference(0, controller, UpdateController.class, "masTarde", "masTarde()V", 0, 0, 10);
                        composer.V(later);
                        laterSlot = later;
                    }
                    showButton("M\u00e1s tarde", (Function0) laterSlot, textOnly, composer, 390, 0);
                    composer.n(false);
                } else if (state instanceof DownloadingState) {
                    composer.M(-1525792416);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 18));
                    DownloadingState downloading = (DownloadingState) state;
                    float downloaded = downloading.done;
                    long total = downloading.total;
                    // This fraction uses float division with the divisor at least 1. It is passed
                    // to e6.a_2.n with the bounds 0 and 1 before reaching showProgress.
                    showProgress(e6.a_2.n(downloaded / (total < 1L ? 1L : total), 0.0F, 1.0F), composer, 0);
                    float noteGap = 10;
                    y.a0_2.a(composer, y.a0_2.c(modifier, noteGap));
                    // Here defaults is 0, so colors.text2 is used as given. The other showNote
                    // calls pass 0L with defaults 2.
                    showNote("Antes de instalarla se comprueba que es la versi\u00f3n publicada y que est\u00e1 firmada por ExampleCorp.",
                            colors.text2, composer, 6, 0);
                    y.a0_2.a(composer, y.a0_2.c(modifier, noteGap));
                    int controllerChanged = (dirty & 0x380) != 256 ? 0 : 1;
                    Object cancelSlot = composer.E();
                    if (controllerChanged != 0 || cancelSlot == empty) {
                        MethodReference later = new MethodReference(0, controller, UpdateController.class, "masTarde", "masTarde()V", 0, 0, 11);
                        composer.V(later);
                        cancelSlot = later;
                    }
                    showButton("Cancelar", (Function0) cancelSlot, textOnly, composer, 390, 0);
                    composer.n(false);
                } else if (state instanceof InstallingState) {
                    composer.M(-1525356401);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 12));
                    showNote("Confirma \u00abActualizar\u00bb en la pantalla de Android. La app se cierra al instalarse: luego vuelve a abrirla y seguir\u00e1s con tu sesi\u00f3n.",
                            0L, composer, 6, 2);
                    y.a0_2.a(composer, y.a0_2.c(modifier, gap));
                    int controllerChanged = (dirty & 0x380) != 256 ? 0 : 1;
                    Object reopenSlot = composer.E();
                    if (controllerChanged != 0 || reopenSlot == empty) {
                        MethodReference update = new MethodReference(0, controller, UpdateController.class, "actualizar", "actualizar()V", 0, 0, 3);
                        composer.V(update);
                        reopenSlot = update;
                    }
                    showButton("Volver a abrir el instalador", (Function0) reopenSlot, textOnly, composer, 390, 0);
                    composer.n(false);
                } else if (failed) {
                    composer.M(-1524996088);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 12));
                    FailureState failure = (FailureState) state;
                    UpdateInfo info = failure.version;
                    showNote(failure.message, 0L, composer, 0, 2);
                    y.a0_2.a(composer, y.a0_2.c(modifier, 20));
                    int controllerMask = dirty & 0x380;
                    int retryChanged = controllerMask != 256 ? 0 : 1;
                    Object retrySlot = composer.E();
                    if (retryChanged != 0 || retrySlot == empty) {
                        retrySlot = new MethodReference(0, controller, UpdateController.class, "actualizar", "actualizar()V", 0, 0, 4);
                        composer.V(retrySlot);
                    }
                    showButton("Reintentar", (Function0) retrySlot, null, composer, 6, 4);
                    if (info == null) {
                        composer.M(-1524824535);
                        composer.n(false);
                    } else {
                        composer.M(-1524824534);
                        y.a0_2.a(composer, y.a0_2.c(modifier, 10));
                        // browserChanged uses a non-short-circuit |, so f(info) runs even when the
                        // controller bits already require a rebuild.
                        boolean browserChanged = controllerMask == 256 | composer.f(info);
                        Object browserSlot = composer.E();
                        if (browserChanged || browserSlot == empty) {
                            browserSlot = new ApkDownloadJob(3, controller, info);
                            composer.V(browserSlot);
                        }
                        showButton("Descargarla en el navegador", (Function0) browserSlot, Section.SECUNDARIO, composer, 390, 0);
                        composer.n(false);
                    }
                    y.a0_2.a(composer, y.a0_2.c(modifier, 6));
                    // When the failure carries a version, the last button reads "Más tarde" and
                    // the browser button appears above it. Without a version, it reads "Cerrar".
                    String closeLabel = info == null ? "Cerrar" : "M\u00e1s tarde";
                    int laterChanged = controllerMask != 256 ? 0 : 1;
                    Object laterSlot = composer.E();
                    if (laterChanged != 0 || laterSlot == empty) {
                        MethodReference later = new MethodReference(0, controller, UpdateController.class, "masTarde", "masTarde()V", 0, 0, 5);
                        composer.V(later);
                        laterSlot = later;
                    }
                    // changed 384 is 0x180, which fixes only the section bits. The label is
                    // computed, so its bits are left for showButton to check.
                    showButton(closeLabel, (Function0) laterSlot, textOnly, composer, 384, 0);
                    composer.n(false);
                } else {
                    // Sink.INSTANCE adds nothing below the header. Any other state emits its own
                    // M/n pair and then throws.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(state, idle)) {
                        composer.M(227820959);
                        composer.n(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.M(-1524491532);
                    composer.n(false);
                }
            }
        } else {
            composer.J();
        }
        t1_2 scope = composer.o();
        if (scope != null) {
            // The last argument, 0 here and 1 in showUpdateSheet, is the only difference between
            // the two ScreenContentFunction objects.
            scope.d = new ScreenContentFunction(state, installedVersion, controller, changed, 0);
        }
    }

    /**
     * Fills the area with a colors.veil backdrop and calls SplashOrSheetAction(2, controller) when
     * it is tapped. Inside the backdrop, s.h_2.b runs with the visibility object, a slide-in using
     * a 260 duration spec combined with a 200 fade spec, and content built by
     * AnimatedContentLambda.
     */
    public static final void showUpdateSheet(UpdateState state, String installedVersion, UpdateController controller, h0_2 composer,
            int changed) {
        composer.N(574786717);
        int dirty = changed | (composer.d(state) ? 4 : 2) | (composer.d(installedVersion) ? 32 : 16)
                | (composer.d(controller) ? 256 : 128);
        int notChanged = 0;
        if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
            FwColors colors = (FwColors) composer.h(LocalPalette);
            Boolean isDarkTheme = (Boolean) composer.h(LocalIsDarkTheme);
            // getClass() throws NullPointerException if LocalIsDarkTheme yields null.
            isDarkTheme.getClass();
            Object visibilitySlot = composer.E();
            e0.f_2 empty = e0.k.a;
            // The visibility object is built once, from the first isDarkTheme value, with its c
            // field set to TRUE. Later passes reuse it even if LocalIsDarkTheme changes.
            if (visibilitySlot == empty) {
                t.u_2 created = new t.u_2(isDarkTheme);
                visibilitySlot = created;
                Boolean visible = Boolean.TRUE;
                created.c.setValue(visible);
                composer.V(visibilitySlot);
            }
            t.u_2 visibility = (t.u_2) visibilitySlot;
            u0.m_2 scrim = v.i_2.b(y.a0_2.b, colors.veil);
            Object interactionSlot = composer.E();
            if (interactionSlot == empty) {
                interactionSlot = new w.f_2();
                composer.V(interactionSlot);
            }
            w.f_2 interactions = (w.f_2) interactionSlot;
            // notChanged is 0, so this equals the 256 test used in showUpdateStatus.
            int controllerChanged = (dirty & 0x380) == 256 ? 1 : notChanged;
            Object dismissSlot = composer.E();
            if (controllerChanged != 0 || dismissSlot == empty) {
                dismissSlot = new com.ralvodor.mail.SplashOrSheetAction(2, controller);
                composer.V(dismissSlot);
            }
            // Tapping the dimmed background dismisses the sheet
            u0.m_2 backdrop = v.i_2.c(scrim, interactions, (Function0) dismissSlot);
            r1.r_2 measurePolicy = y.h_2.d(u0.a_2.j);
            int compositeKey = Long.hashCode(composer.Q);
            n1_2 locals = composer.j();
            u0.m_2 materialized = e6.a_2.G(composer, backdrop);
            t1.f_2.a.getClass();
            t1.w_2 factory = t1.e_2.b;
            composer.O();
            if (composer.P) {
                composer.i(factory);
            } else {
                composer.Y();
            }
            e0.i_2.q(t1.e_2.e, composer, measurePolicy);
            e0.i_2.q(t1.e_2.d, composer, locals);
            Integer key = compositeKey;
            e0.i_2.q(t1.e_2.f, composer, key);
            e0.i_2.o(composer, t1.e_2.g);
            e0.i_2.q(t1.e_2.c, composer, materialized);
            v0_2 slideSpec = t.d_2.h(260);
            Object offsetSlot = composer.E();
            if (offsetSlot == empty) {
                // The initial-offset function is built once and wrapped in the a2.m_2 slide.
                offsetSlot = new app.mail.nav.AddressFunction(9);
                composer.V(offsetSlot);
            }
            Function1 initialOffset = (Function1) offsetSlot;
            t.c0_2 defaultSpring = s.s_2.a;
            a2.m_2 slide = new a2.m_2(6, initialOffset);
            s.x_2 slideIn = new s.x_2(new s.b0_2(null, new s.a0_2(slide, slideSpec), null, null, 125));
            t.q_2 fadeSpec = t.d_2.h(200);
            // 2 & 1 is 0, so the condition is false and fadeAnimation is always the 200 fadeSpec.
            t.q_2 fadeAnimation = (2 & 1) != 0 ? t.d_2.g(5, null) : fadeSpec;
            s.h_2.b(visibility, null, slideIn.a(new s.x_2(new s.b0_2(new s.z_2(fadeAnimation), null, null, null, 126))), null, null,
                    o0.k.d(823391743, new AnimatedContentLambda(colors, state, installedVersion, controller), composer), composer,
                    196992);
            composer.n(true);
        } else {
            composer.J();
        }
        t1_2 scope = composer.o();
        if (scope != null) {
            scope.d = new ScreenContentFunction(state, installedVersion, controller, changed, 1);
        }
    }

    /**
     * Draws a size-square box clipped with a 10 shape, holding the launcher background and
     * foreground drawables. Each drawable fills the box with the r1.e_2.a scale.
     */
    public static final void showAppIcon(float size, h0_2 composer, int changed) {
        composer.N(-1074262032);
        if (composer.G(changed & 1, (changed & 3) != 2)) {
            u0.m_2 clipped = b1.z_2.l(y.a0_2.g(u0.j_2.a, size), a0.c_2.a(10), 518143);
            r1.r_2 measurePolicy = y.h_2.d(u0.a_2.c);
            int compositeKey = Long.hashCode(composer.Q);
            n1_2 locals = composer.j();
            u0.m_2 materialized = e6.a_2.G(composer, clipped);
            t1.f_2.a.getClass();
            t1.w_2 factory = t1.e_2.b;
            composer.O();
            if (composer.P) {
                composer.i(factory);
            } else {
                composer.Y();
            }
            e0.i_2.q(t1.e_2.e, composer, measurePolicy);
            e0.i_2.q(t1.e_2.d, composer, locals);
            Integer key = compositeKey;
            e0.i_2.q(t1.e_2.f, composer, key);
            e0.i_2.o(composer, t1.e_2.g);
            e0.i_2.q(t1.e_2.c, composer, materialized);
            // The background is emitted before the foreground, and both use the same fill size and
            // flags.
            g1.b_2 background = w6.b_2.E(R.drawable.ic_launcher_background, composer);
            y.p_2 fillSize = y.a0_2.b;
            r1.d_2 scale = r1.e_2.a;
            v.i_2.a(background, fillSize, null, scale, 0.0F, composer, 25016, 104);
            v.i_2.a(w6.b_2.E(R.drawable.ic_launcher_foreground, composer), fillSize, null, scale, 0.0F, composer, 25016, 104);
            composer.n(true);
        } else {
            composer.J();
        }
        t1_2 scope = composer.o();
        if (scope != null) {
            scope.d = new SpacerLambda(changed, size);
        }
    }

    /**
     * Draws text in AppTypography.body using color. Bit 2 of defaults means no color was given, so
     * the text color of LocalPalette replaces it. The color is checked against the value from x()
     * and stored with W when it differs, giving bits 32 or 16.
     */
    public static final void showNote(String text, long color, h0_2 composer, int changed, int defaults) {
        composer.N(-8463514);
        int dirty = (changed & 6) == 0 ? changed | (composer.d(text) ? 4 : 2) : changed;
        int colorDirty;
        if ((defaults & 2) == 0) {
            Object previous = composer.x();
            if (!(previous instanceof Long) || color != ((Number) previous).longValue()) {
                composer.W(color);
                colorDirty = 32;
            } else {
                colorDirty = 16;
            }
        } else {
            // With the default in use, the color argument is not checked, and 16 is used.
            colorDirty = 16;
        }
        // For example, text bits 2 plus color bits 16 give 18. Since (18 & 0x13) == 18, G's second
        // argument is false.
        int flags = dirty | colorDirty;
        if (composer.G(flags & 1, (flags & 0x13) != 18)) {
            composer.K(-127, null, 0, null);
            // Resolve the default color unless the defaults were already applied
            defaultsBlock: {
                // When changed bit 1 is set, u() is true, w is false, and the scope is null or
                // lacks bit 4, the palette lookup is skipped. Only the color bits are cleared in
                // that case.
                if ((changed & 1) != 0 && composer.u() && !composer.w) {
                    t1_2 restartScope = composer.s();
                    if (restartScope == null || (4 & restartScope.b) == 0) {
                        composer.J();
                        if ((defaults & 2) != 0) {
                            flags &= ~0x70;
                        }
                        break defaultsBlock;
                    }
                }
                if ((defaults & 2) != 0) {
                    color = ((FwColors) composer.h(LocalPalette)).text;
                    // ~0x70 clears bits 4 to 6, the color's bits. For example, 0x32 becomes 0x02.
                    flags &= ~0x70;
                }
            }
            composer.n(false);
            t1_2 current = composer.s();
            if (current != null) {
                int scopeFlags = current.b;
                // If bit 1 of the current scope's flags is set, bit 2 is added as well.
                if ((scopeFlags & 1) != 0) {
                    current.b = 2 | scopeFlags;
                }
            }
            b5.f_2.a(text, null, j0_2.a(AppTypography.body, color), 0, false, 0, 0, composer, flags & 0xe, 1018);
        } else {
            composer.J();
        }
        t1_2 scope = composer.o();
        if (scope != null) {
            // The stored color is the resolved one, so it may be the palette's text color rather
            // than the argument.
            scope.d = new LongContentFunction(changed, defaults, color, text);
        }
    }

    /**
     * Provides either lightPalette or darkPalette, chosen by useLightPalette, together with false
     * for LocalIsDarkTheme, and then runs content with them.
     */
    public static final void showTheme(boolean useLightPalette, o0.f_2 content, h0_2 composer, int changed) {
        composer.N(-290913044);
        // 0x30 is always ORed in for content. For example, e false and changed 0 give 0x32. Then
        // 0x32 & 0x93 = 0x12 differs from 146, so the body runs unless changed carries bit 0x80.
        int dirty = (composer.e(useLightPalette) ? 4 : 2) | changed | 0x30;
        if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
            FwColors palette = useLightPalette ? lightPalette : darkPalette;
            e0.i_2.a(new r1_2[]{LocalPalette.a(palette), LocalIsDarkTheme.a(false)}, content, composer, 56);
        } else {
            composer.J();
        }
        t1_2 scope = composer.o();
        if (scope != null) {
            scope.d = new ThemedSurfaceLambda(useLightPalette, content, changed);
        }
    }

    /**
     * Divides by 1048576, which is 1024 × 1024, and keeps one decimal. The es-ES locale uses a
     * decimal comma, so 1572864 bytes gives "1,5 MB". Negative input gives a negative value.
     */
    public static final String formatMegabytes(long bytes) {
        return String.format(new Locale("es", "ES"), "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }
}
