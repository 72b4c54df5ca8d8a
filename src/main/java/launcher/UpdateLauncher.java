package launcher;

import android.app.Activity;
import android.content.Intent;

import com.ralvodor.mail.actualizar.ActualizarActivity;

/** Abre la pantalla de actualización; la automática no se abre si ya hay una. */
public final class UpdateLauncher {
    private UpdateLauncher() {}

    public static void open(Activity from, boolean manual) {
        if (!manual && ActualizarActivity.counter.get() > 0) return;
        from.startActivity(new Intent(from, ActualizarActivity.class).putExtra("manual", manual));
    }
}
