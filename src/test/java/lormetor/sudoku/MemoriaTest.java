/*
 * Checks that Memoria keeps its values in shared preferences, so that a new Memoria on the same
 * context reads them back. It also checks what the getters return before anything has been
 * written, and that the challenge values depend on the stored date. The defaults test expects
 * preferences that the other tests have not touched, which holds because Robolectric resets
 * application state between tests.
 */
package lormetor.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoriaTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void losValoresSobrevivenAUnaNuevaMemoria() {
        Memoria memoria = new Memoria(context);
        memoria.setNumeroPartidaClasico(87);
        memoria.setDificultadClasico(40);
        memoria.setSonidoON(false);
        memoria.setEstadisticasClasicoFacil("3_1_120");
        memoria.setNombre("Lola");
        memoria.setPrimeraVez(false);
        memoria.setModoOscuro(true);

        // A second instance has none of the first one's in-memory state, so any matching values
        // must come from storage.
        Memoria otra = new Memoria(context);
        assertEquals(87, otra.getNumeroPartidaClasico());
        assertEquals(40, otra.getDificultadClasico());
        assertFalse(otra.getSonidoON());
        assertEquals("3_1_120", otra.getEstadisticasClasicoFacil());
        assertEquals("Lola", otra.getNombre());
        assertFalse(otra.getPrimeraVez());
        assertTrue(otra.getModoOscuro());
        // Reads the preference file and key directly, which pins down that Memoria stores the game
        // number in file zorro_sudoku under key partida_clasico.
        assertEquals(87, context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE)
                .getInt("partida_clasico", 0));
    }

    @Test
    public void lasClavesSinEscribirDanSusValoresPorDefecto() {
        Memoria memoria = new Memoria(context);
        // These are each getter's fallback values when its key has never been written.
        assertEquals("00-00-0000", memoria.getFecha());
        assertEquals(0, memoria.getNumeroPartidaClasico());
        assertEquals(0, memoria.getDificultadClasico());
        assertTrue(memoria.getSonidoON());
        assertEquals("0_0_0", memoria.getEstadisticasIrregularGranMaestro());
        assertEquals("", memoria.getNombre());
        assertTrue(memoria.getPrimeraVez());
        assertFalse(memoria.getModoOscuro());
        assertFalse(memoria.getValorar());
    }

    // Cada reto se guarda bajo la fecha que setFecha dejó: otra fecha lee sus valores por
    // defecto y al volver a la primera reaparecen
    @Test
    public void losRetosSiguenALaFechaGuardada() {
        Memoria memoria = new Memoria(context);
        memoria.setFecha("01-12-2026");
        memoria.setRetoFecha();
        memoria.setRetoTresFilasMes("12");
        memoria.setRetoTresFilasSuperadoMes(true);
        // After setRetoFecha, getRetoFecha returns the date that setFecha stored just before.
        assertEquals("01-12-2026", memoria.getRetoFecha());

        memoria.setFecha("02-12-2026");
        // Under a different date, every challenge value reads as empty or false.
        assertEquals("", memoria.getRetoFecha());
        assertEquals("", memoria.getRetoTresFilasMes());
        assertFalse(memoria.getRetoTresFilasSuperadoMes());

        memoria.setFecha("01-12-2026");
        // A fresh Memoria sees the value again, so it was stored under the first date and not lost
        // when the date changed.
        assertEquals("12", new Memoria(context).getRetoTresFilasMes());
        assertTrue(memoria.getRetoTresFilasSuperadoMes());
    }
}
