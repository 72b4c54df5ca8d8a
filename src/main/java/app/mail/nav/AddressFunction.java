package app.mail.nav;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** 12: lista de direcciones recortadas y sin vacías; 13–15: dirección codificada para la URL; 9–11 no hacen nada. */
public final class AddressFunction implements Function1 {
    public final int kind;

    public AddressFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12: {
                ArrayList<String> limpia = new ArrayList<>();
                if (value == null) return limpia;
                for (Object elemento : (List) value) {
                    String texto = elemento == null ? "" : kotlin.text.StringsKt.trim((String) elemento).toString();
                    if (!texto.isEmpty()) limpia.add(texto);
                }
                return limpia;
            }
            case 13:
            case 14:
            case 15:
                return LinkRouter.encodeAddress((String) value);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
