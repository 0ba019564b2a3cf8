/*
 * Launches MainActivity with Robolectric and plays it through its views: it clicks cells, digit
 * buttons and the undo button, then reads back the bitmap each cell shows. The expected board
 * comes from sudoku.DamePosicion, where a value above 10 marks a clue that shows that value minus
 * 10. The helpers use this rule to find clue cells and empty cells and to work out the right
 * digits. The tests read package-private fields such as valores, celdas and raiz directly.
 */
package lormetor.sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.dionsegijn.konfetti.xml.KonfettiView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // La actividad tal como la lanza el manifiesto
    private MainActivity abrir() {
        // Builds the activity from the app's launch intent, and setup moves it through create,
        // start and resume.
        Intent lanzador = context.getPackageManager().getLaunchIntentForPackage("lormetor.sudoku");
        return Robolectric.buildActivity(MainActivity.class, lanzador).setup().get();
    }

    // Índice del bitmap que muestra la celda: el dígito, 0 si está vacía
    private static int muestra(MainActivity a, int celda) {
        // Looks up the cell's bitmap in bm_numeros. The activity sets every cell from that list,
        // so the index found is the digit shown.
        return a.bm_numeros.indexOf(((BitmapDrawable) a.celdas[celda].getDrawable()).getBitmap());
    }

    /**
     * Returns the first cell in reading order that is a clue when pista is true, or empty when it
     * is false, and -1 if there is no such cell.
     */
    private static int primera(MainActivity a, boolean pista) {
        for (int i = 0; i < 81; i++)
            if ((a.sudoku.DamePosicion(i / 9, i % 9) > 10) == pista) return i;
        return -1;
    }

    @Test
    public void abreConElSudokuRepartidoYElTema() {
        MainActivity a = abrir();
        // The light theme is the default, and its fill is white; the second launch after
        // setModoOscuro(true) must use the dark fill instead.
        assertEquals(Color.parseColor("#FFFFFF"), ((ColorDrawable) a.raiz.getBackground()).getColor());
        // El número guardado reparte las mismas pistas en las mismas celdas
        SudokuClasico guardado = new SudokuClasico(new Memoria(context).getNumeroPartidaClasico());
        for (int i = 0; i < 81; i++) {
            int valor = a.sudoku.DamePosicion(i / 9, i % 9);
            assertEquals(valor > 10, guardado.DamePosicion(i / 9, i % 9) > 10);
            // Each cell must show its clue digit, or the blank bitmap at index 0 when the cell is
            // empty.
            assertEquals(valor > 10 ? valor - 10 : 0, muestra(a, i));
        }

        new Memoria(context).setModoOscuro(true);
        assertEquals(Color.parseColor("#293133"), ((ColorDrawable) abrir().raiz.getBackground()).getColor());
    }

    @Test
    public void escribeEnLaCeldaElegidaYDeshaceCadaPaso() {
        MainActivity a = abrir();
        int blanca = primera(a, false), pista = primera(a, true);
        int[] antes = a.valores.clone();
        // Sin celda elegida ni nada que deshacer no cambia nada
        a.botones_numeros[5].performClick();
        a.btDeshacer.performClick();
        assertArrayEquals(antes, a.valores);

        a.celdas[blanca].performClick();
        a.celdas[pista].performClick(); // una pista no se elige: sigue elegida la blanca
        a.botones_numeros[3].performClick();
        a.botones_numeros[7].performClick();
        // The two writes push two undo entries. Each undo restores the value from before its
        // write, so the cell goes from 7 to 3 to 0, and the third undo finds the history empty.
        assertEquals(7, muestra(a, blanca));
        assertEquals(antes[pista], muestra(a, pista));
        a.btDeshacer.performClick();
        assertEquals(3, muestra(a, blanca));
        a.btDeshacer.performClick();
        assertEquals(0, muestra(a, blanca));
        a.btDeshacer.performClick();
        assertArrayEquals(antes, a.valores);
    }

    @Test
    public void elTableroResueltoLanzaElConfetti() {
        MainActivity a = abrir();
        KonfettiView konfetti = null;
        for (int i = 0; i < a.raiz.getChildCount(); i++)
            if (a.raiz.getChildAt(i) instanceof KonfettiView) konfetti = (KonfettiView) a.raiz.getChildAt(i);
        // Walks back from cell 80 to the last empty cell, which is the one that will complete the
        // board.
        int ultima = 80;
        while (a.sudoku.DamePosicion(ultima / 9, ultima % 9) > 10) ultima--;
        for (int i = 0; i < 81; i++) {
            int valor = a.sudoku.DamePosicion(i / 9, i % 9);
            if (valor > 10) continue;
            a.celdas[i].performClick();
            // La última celda vacía recibe antes un dígito equivocado
            a.botones_numeros[i == ultima ? valor % 9 + 1 : valor].performClick();
        }
        // With one cell wrong the board is not solved, so the confetti has not started yet.
        assertFalse(konfetti.isActive());
        // The last cell is still selected, so this click replaces the wrong digit with the right
        // one, and Resuelto now passes.
        a.botones_numeros[a.sudoku.DamePosicion(ultima / 9, ultima % 9)].performClick();
        assertTrue(konfetti.isActive());
    }
}
