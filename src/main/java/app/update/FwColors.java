/*
 * Immutable palette of thirteen long colour values. equals checks each pair through b1.t_2.c,
 * toString formats each through b1.t_2.h, and hashCode folds them together in declaration order,
 * so the three methods must cover the same fields to stay consistent.
 */
package app.update;

import text.Strings;

public final class FwColors {
    public final long background;
    public final long surface;
    public final long sunken;
    public final long line;
    public final long text;
    public final long text2;
    public final long accent;
    public final long accentOnAccent;
    public final long accentSoft;
    public final long good;
    public final long bad;
    public final long badSoft;
    public final long veil;
    /**
     * All thirteen parameters are longs taken by position, so swapping two arguments compiles
     * without error and silently assigns the wrong colour; keep the call order aligned with this
     * parameter list.
     */
    public FwColors(long background, long surface, long sunken, long line, long text, long text2, long accent, long accentOnAccent, long accentSoft, long good, long bad, long badSoft, long veil) {
        this.background = background;
        this.surface = surface;
        this.sunken = sunken;
        this.line = line;
        this.text = text;
        this.text2 = text2;
        this.accent = accent;
        this.accentOnAccent = accentOnAccent;
        this.accentSoft = accentSoft;
        this.good = good;
        this.bad = bad;
        this.badSoft = badSoft;
        this.veil = veil;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FwColors)) {
            return false;
        }
        FwColors fwColors = (FwColors) obj;
        // The checks run in field order and stop at the first pair b1.t_2.c rejects.
        return   b1.t_2.c(this.background, fwColors.background) &&
                 b1.t_2.c(this.surface, fwColors.surface) &&
                 b1.t_2.c(this.sunken, fwColors.sunken) &&
                 b1.t_2.c(this.line, fwColors.line) &&
                 b1.t_2.c(this.text, fwColors.text) &&
                 b1.t_2.c(this.text2, fwColors.text2) &&
                 b1.t_2.c(this.accent, fwColors.accent) &&
                 b1.t_2.c(this.accentOnAccent, fwColors.accentOnAccent) &&
                 b1.t_2.c(this.accentSoft, fwColors.accentSoft) &&
                 b1.t_2.c(this.good, fwColors.good) &&
                 b1.t_2.c(this.bad, fwColors.bad) &&
                 b1.t_2.c(this.badSoft, fwColors.badSoft) &&
                 b1.t_2.c(this.veil, fwColors.veil);
    }

    public final int hashCode() {
        int unused = b1.t_2.g;
        // The chain starts from background's hash times 31 and folds in surface through badSoft
        // via Strings.mix with 31, then adds veil's hash last. Reordering the fields here changes
        // hash values, but equal palettes still hash equal.
        return Long.hashCode(this.veil) + Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Strings.mix(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.sunken), 31, this.line), 31, this.text), 31, this.text2), 31, this.accent), 31, this.accentOnAccent), 31, this.accentSoft), 31, this.good), 31, this.bad), 31, this.badSoft);
    }

    public final String toString() {
        // Each colour is printed through b1.t_2.h rather than as a raw long.
        return "ColoresFw(fondo=" + b1.t_2.h(this.background) + ", superficie=" + b1.t_2.h(this.surface) + ", hundido=" + b1.t_2.h(this.sunken) + ", linea=" + b1.t_2.h(this.line) + ", texto=" + b1.t_2.h(this.text) + ", texto2=" + b1.t_2.h(this.text2) + ", acento=" + b1.t_2.h(this.accent) + ", sobreAcento=" + b1.t_2.h(this.accentOnAccent) + ", acentoSuave=" + b1.t_2.h(this.accentSoft) + ", bien=" + b1.t_2.h(this.good) + ", mal=" + b1.t_2.h(this.bad) + ", malSuave=" + b1.t_2.h(this.badSoft) + ", velo=" + b1.t_2.h(this.veil) + ")";
    }
}
