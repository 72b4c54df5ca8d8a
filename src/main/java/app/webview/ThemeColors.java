/*
 * Immutable value pairing a dark-mode flag with bar and background colour ints, compared on all
 * three fields. equals checks the flag, then barColor, then backgroundColor. hashCode feeds the
 * same three fields through Integer.hashCode, Boolean.hashCode and Strings.combineHash, so objects
 * that compare equal get equal hashes.
 */
package app.webview;

import text.Strings;

/**Colores del tema: si es oscuro, el de la barra y el del fondo.*/
public final class ThemeColors{
    public final boolean dark;
    public final int barColor;
    public final int backgroundColor;

    /**
     * Arguments come in bar, background, dark order, unlike the field declarations.
     */
    public ThemeColors(int barra, int fondo, boolean oscuro){
        super();
        this.dark = oscuro;
        this.barColor = barra;
        this.backgroundColor = fondo;
    }

    @Override
    public final boolean equals(Object IM_cho){
        if(this == IM_cho){
            return true;
        }
        if(!(IM_cho instanceof ThemeColors)){
            return false;
        }
        ThemeColors IM_comparar = (ThemeColors)IM_cho;
        if(this.dark != IM_comparar.dark){
            return false;
        }
        if(this.barColor != IM_comparar.barColor){
            return false;
        }
        return this.backgroundColor == IM_comparar.backgroundColor;
    }

    @Override
    public final int hashCode(){
        return Integer.hashCode(this.backgroundColor) + Strings.combineHash(this.barColor, Boolean.hashCode(this.dark) * 31, 31);
    }

    @Override
    public final String toString(){
        return "ColoresTema(oscuro=" + this.dark + ", barra=" + this.barColor + ", fondo=" + this.backgroundColor + ")";
    }
}
