/*
 * Drawable that fills its bounds with colorRelleno and, when altoBarra is positive, covers a strip
 * of that height along the top edge with colorBarra, reusing one Paint for both. The colour and
 * height fields are read on every draw, so new values show at the next redraw; alpha and colour
 * filters are ignored.
 */
package app.webview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**Pinta un fondo de un color y, si tiene alto, una franja superior
 * de otro color.*/
public final class ColorBarDrawable extends Drawable{
//Variables de instancia.
    public final Paint pincel;
    public int colorBarra;
    public int colorRelleno;
    public int altoBarra;

    public ColorBarDrawable(){
        super();
        // These defaults equal the light-theme "barra" and "fondo" values that MailWebViewClient
        // falls back to.
        this.colorBarra = -657414;
        this.colorRelleno = -1;
        this.pincel = new Paint();
    }

    @Override
    public final void draw(Canvas IV_lienzo){
        Rect IM_limites = this.getBounds();
        Paint IM_brocha = this.pincel;
        int IM_colorRelleno = this.colorRelleno;
        IM_brocha.setColor(IM_colorRelleno);
        IV_lienzo.drawRect(IM_limites, IM_brocha);
        int IM_altoBarra = this.altoBarra;
        if(IM_altoBarra > 0){
            IM_brocha.setColor(this.colorBarra);
            float IC_izquierda = IM_limites.left;
            int IC_arriba = IM_limites.top;
            float IC_derecha = IM_limites.right;
            IV_lienzo.drawRect(IC_izquierda, IC_arriba, IC_derecha, IC_arriba + IM_altoBarra, IM_brocha);
        }
    }

    @Override
    public final void setAlpha(int IC_alfa){
        return;
    }

    //No hay "tint".
    @Override
    public final void setColorFilter(ColorFilter IV_tipo){
        return;
    }

    @Override
    public final int getOpacity(){
        return -1;
    }
}
