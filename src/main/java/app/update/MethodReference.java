package app.update;

import com.ralvodor.mail.MainActivity;

/** Referencia a un método sin argumentos del receptor, elegido por el tipo. */
public final class MethodReference extends c6.g_2 implements b6.a_2 {
    public final int kind;
    public final Object target;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2:
                ((MainActivity) target).rehacerTrasCaida();
                break;
            case 3:
            case 4:
            case 7:
                ((UpdateController) target).actualizar();
                break;
            case 9:
                ((UpdateController) target).darPermiso();
                break;
            default:
                ((UpdateController) target).masTarde();
                break;
        }
        return n5.m_2.a;
    }
}
