/*
 * Checks that each Animar animation leaves its view in the expected end state. Robolectric runs
 * these animations on the paused main looper, so each test starts them, calls espera to move the
 * clock past their durations, and then reads alpha, scale, rotation, translation and visibility
 * back from the views. Every test builds its own views, so the assertions depend only on the calls
 * made inside that test.
 */
package lormetor.sudoku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimarTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Animar animar = new Animar(context);

    /**
     * Moves the main looper's clock forward by ms and runs everything due in that span, so the
     * animators reach their final frames without any real waiting.
     */
    private static void espera(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Cada animación deja la vista en el estado final que su comentario indica
    @Test
    public void lasAnimacionesAcabanEnSuEstadoFinal() {
        View desvanece = new View(context), desliza = new View(context);
        ImageView pulsa = new ImageView(context), gira = new ImageView(context), crece = new ImageView(context);
        TextView late = new TextView(context);
        animar.Alpha(desvanece, 1f, 0.25f, 300);
        animar.TranslationX(desliza, 0f, 120f, 300);
        animar.Boton(pulsa);
        animar.Rotacion(gira);
        animar.TextViewPerfecto(late);
        animar.ImageView(crece, 0f, 1f, 300);
        // One second is well past the 300 ms given to Alpha, TranslationX and ImageView, so each
        // of those views must sit exactly at its target value.
        espera(1000);
        assertEquals(0.25f, desvanece.getAlpha(), 0.001f);
        assertEquals(120f, desliza.getTranslationX(), 0.001f);
        // Boton ends with the view back at full scale on both axes and fully opaque.
        assertEquals(1f, pulsa.getScaleX(), 0.001f);
        assertEquals(1f, pulsa.getScaleY(), 0.001f);
        assertEquals(1f, pulsa.getAlpha(), 0.001f);
        // Robolectric corta las repeticiones infinitas: el giro acaba en 359 y el latido vuelve a 1
        assertEquals(359f, gira.getRotation(), 0.001f);
        assertEquals(1f, late.getScaleX(), 0.001f);
        assertEquals(1f, crece.getScaleX(), 0.001f);
        assertEquals(1f, crece.getAlpha(), 0.001f);
    }

    // Completado se oculta al acabar su segundo; Pista sigue visible hasta los 4000 ms
    @Test
    public void completadoYPistaSeOcultanAlAcabar() {
        ImageView completado = new ImageView(context), pista = new ImageView(context);
        completado.setVisibility(View.INVISIBLE);
        pista.setVisibility(View.INVISIBLE);
        animar.Completado(completado);
        animar.Pista(pista);
        // Both views become visible as soon as their animation starts, before any time has passed.
        assertEquals(View.VISIBLE, completado.getVisibility());
        assertEquals(View.VISIBLE, pista.getVisibility());
        // At 1100 ms Completado has finished and left its view hidden, scaled to 2 and
        // transparent, while Pista is still showing.
        espera(1100);
        assertEquals(View.INVISIBLE, completado.getVisibility());
        assertEquals(2f, completado.getScaleX(), 0.001f);
        assertEquals(0f, completado.getAlpha(), 0.001f);
        assertEquals(View.VISIBLE, pista.getVisibility());
        // Another 3000 ms brings the total to 4100 ms, past Pista's 4000 ms, so it ends in the
        // same hidden, doubled and transparent state.
        espera(3000);
        assertEquals(View.INVISIBLE, pista.getVisibility());
        assertEquals(2f, pista.getScaleY(), 0.001f);
        assertEquals(0f, pista.getAlpha(), 0.001f);
    }
}
