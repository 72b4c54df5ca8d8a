package app.webview;

import app.mail.nav.LinkKind;

import com.getcapacitor.PermissionState;

/**Tablas de posiciones para los switch sobre enumeraciones.*/
public abstract class EnumMapping{
    /**
     * Indexed by PermissionState ordinal: ordinal 0 maps to case 1 and ordinal 1 to case 2; every other slot
     * stays 0, which matches no case.
     */
    public static final int[] switchMap;

    static{
        int[] IM_tabla = new int[LinkKind.values().length];
        try{
            IM_tabla[0] = 1;
        }
        catch(NoSuchFieldError e){}
        try{
            IM_tabla[4] = 2;
        }
        catch(NoSuchFieldError e){}
        try{
            IM_tabla[3] = 3;
        }
        catch(NoSuchFieldError e){}
        try{
            IM_tabla[1] = 4;
        }
        catch(NoSuchFieldError e){}
        try{
            IM_tabla[2] = 5;
        }
        catch(NoSuchFieldError e){}
        int[] IM_tabla2 = new int[PermissionState.values().length];
        try{
            IM_tabla2[0] = 1;
        }
        catch(NoSuchFieldError e){}
        try{
            IM_tabla2[1] = 2;
        }
        catch(NoSuchFieldError e){}
        switchMap = IM_tabla2;
    }
}
