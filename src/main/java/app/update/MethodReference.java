package app.update;

import com.ralvodor.mail.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Referencia a un método sin argumentos del receptor, elegido por el tipo. */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Object target;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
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
        return kotlin.Unit.INSTANCE;
    }
}
