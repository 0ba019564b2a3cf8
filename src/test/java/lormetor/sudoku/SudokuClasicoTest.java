/*
 * Plain JUnit tests of SudokuClasico. Every board built from the numbers 0 to 249 must be a
 * complete, valid grid with 25 to 29 clues. The number must select the entry, the rotation and the
 * digit swaps as the test describes, and a negative number must throw. digito removes the +10 clue
 * mark so that values can be compared as plain digits.
 */
package lormetor.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SudokuClasicoTest {

    // Sin las marcas +10 cada fila, columna y bloque tiene los nueve dígitos
    @Test
    public void cadaRepartoEsUnSudokuValidoConSusPistas() {
        for (int numero = 0; numero < 250; numero++) {
            SudokuClasico s = new SudokuClasico(numero);
            int pistas = 0;
            for (int i = 0; i < 9; i++) {
                boolean[] fila = new boolean[10], columna = new boolean[10], bloque = new boolean[10];
                for (int j = 0; j < 9; j++) {
                    if (s.DamePosicion(i, j) > 10) pistas++;
                    fila[digito(s.DamePosicion(i, j))] = true;
                    columna[digito(s.DamePosicion(j, i))] = true;
                    // Turns block i and position j inside it into a cell; for example, i = 4 and j
                    // = 5 give row 3 + 1 = 4 and column 3 + 2 = 5.
                    bloque[digito(s.DamePosicion(i / 3 * 3 + j / 3, i % 3 * 3 + j % 3))] = true;
                }
                for (int d = 1; d <= 9; d++)
                    assertTrue("reparto " + numero, fila[d] && columna[d] && bloque[d]);
            }
            assertTrue("reparto " + numero + ": " + pistas, pistas >= 25 && pistas <= 29);
        }
    }

    // 87 es la entrada 12 (87 % 25) girada 180 grados (87 / 25 = 3), con cuatro parejas de
    // dígitos intercambiadas: el cambio es una involución que deja un solo dígito quieto
    @Test
    public void elNumeroEligeEntradaGiroEIntercambios() {
        SudokuClasico s = new SudokuClasico(87);
        int[] entrada = s.sudokus_clasicos.get(12);
        int[] cambio = new int[10];
        for (int r = 0; r < 9; r++)
            for (int c = 0; c < 9; c++) {
                // In a 180 degree turn, cell (r, c) comes from (8 - r, 8 - c), so (0, 0) reads
                // index 80 of the entry.
                int antes = entrada[(8 - r) * 9 + (8 - c)], ahora = s.DamePosicion(r, c);
                assertEquals(antes > 10, ahora > 10);
                // Records the digit that each original digit first maps to, and every later cell
                // must agree, so the change is one consistent mapping.
                if (cambio[digito(antes)] == 0) cambio[digito(antes)] = digito(ahora);
                assertEquals(cambio[digito(antes)], digito(ahora));
            }
        int quietos = 0;
        for (int d = 1; d <= 9; d++) {
            // Applying the mapping twice must give back d.
            assertEquals(d, cambio[cambio[d]]);
            if (cambio[d] == d) quietos++;
        }
        assertEquals(1, quietos);
    }

    @Test
    public void unNumeroNegativoFalla() {
        // A negative number must make SudokuClasico fail with an index out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> new SudokuClasico(-1));
    }

    private static int digito(int valor) {
        return valor > 10 ? valor - 10 : valor;
    }
}
