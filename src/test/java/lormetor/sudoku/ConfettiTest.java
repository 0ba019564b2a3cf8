/*
 * Drives Confetti on a ConstraintLayout and reads back the KonfettiView it added, counting the
 * running particle systems and checking when the view goes inactive and transparent. The
 * terminar_explotar flag decides whether Explosion keeps relaunching, so tests set it before the
 * call and change it partway through a run. espera advances the paused main looper so that the
 * scheduled relaunches and fades actually happen.
 */
package lormetor.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import nl.dionsegijn.konfetti.xml.KonfettiView;

@RunWith(RobolectricTestRunner.class)
public class ConfettiTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConstraintLayout layout = new ConstraintLayout(context);
    private final Confetti confetti = new Confetti(context, layout);
    /**
     * The cast expects the Confetti constructor to have put its KonfettiView at index 0 of the
     * layout.
     */
    private final KonfettiView vista = (KonfettiView) layout.getChildAt(0);

    private static void espera(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void explosionSeRepiteHastaQueSeLePideTerminar() {
        confetti.Explosion(); // con el valor por defecto es una sola explosión
        espera(1600);
        assertFalse(vista.isActive());

        confetti.terminar_explotar = false;
        confetti.Explosion();
        // One system right after the call and a second one after 1000 ms show that the explosion
        // is relaunched while the flag stays false.
        assertEquals(1, vista.getActiveSystems().size());
        espera(1000);
        assertEquals(2, vista.getActiveSystems().size());
        // Setting the flag to true stops the relaunching: after 1600 ms nothing is active and the
        // view is transparent, and 5000 ms more bring no new start.
        confetti.terminar_explotar = true;
        espera(1600);
        assertFalse(vista.isActive());
        assertEquals(0f, vista.getAlpha(), 0.001f);
        espera(5000);
        assertFalse(vista.isActive());
    }

    @Test
    public void lluviaYDisparoLanzanSusFiestas() {
        confetti.Lluvia();
        assertEquals(1, vista.getActiveSystems().size());
        confetti.Disparo();
        // Lluvia starts one system and Disparo two more, so three run at once while the view stays
        // fully opaque.
        assertEquals(3, vista.getActiveSystems().size());
        assertEquals(1f, vista.getAlpha(), 0.001f);
    }

    @Test
    public void stopConfettiApagaLaVista() {
        confetti.terminar_explotar = false;
        confetti.Lluvia();
        // StopConfetti leaves the view inactive and transparent within 600 ms, and it also sets
        // terminar_explotar back to true.
        confetti.StopConfetti();
        espera(600);
        assertFalse(vista.isActive());
        assertEquals(0f, vista.getAlpha(), 0.001f);
        assertEquals(true, confetti.terminar_explotar);
    }
}
