package lormetor.sudoku;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Random;

/**
 * Pantalla de juego: reparte un sudoku clásico nuevo, deja escribir dígitos en las celdas vacías,
 * deshacer la última entrada y celebra con confetti el tablero resuelto.
 */
public class MainActivity extends Activity {

    Memoria memoria;
    Utils utils;
    Animar animar;
    Confetti confetti;
    SudokuClasico sudoku;
    ConstraintLayout raiz;
    RelativeLayout btDeshacer;
    final ArrayList<Bitmap> bm_numeros = new ArrayList<>();
    final ArrayList<Bitmap> bm_lineas = new ArrayList<>();
    final ImageView[] celdas = new ImageView[81];
    final ImageView[] botones_numeros = new ImageView[10];
    final int[] valores = new int[81]; //Dígito que muestra cada celda, 0 si está vacía
    final int[] solucion = new int[81]; //Dígito que resuelve cada celda
    final boolean[] pistas = new boolean[81];
    final ArrayList<DeshacerDatos> deshacer = new ArrayList<>();
    int celda_seleccionada = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memoria = new Memoria(this);
        utils = new Utils(this);
        utils.setTema(memoria.getModoOscuro()); //Colores claros u oscuros
        animar = new Animar(this);

        raiz = new ConstraintLayout(this); //El confetti necesita un ConstraintLayout
        raiz.setBackgroundColor(Color.parseColor(utils.colorTemaRelleno));
        final LinearLayout cuerpo = utils.CrearLayoutVerticalCenter(); //Ocupa todo el ancho
        raiz.addView(cuerpo);

        //Partida nueva: un número al azar elige el sudoku y su giro
        final int numero = new Random().nextInt(Integer.MAX_VALUE);
        memoria.setNumeroPartidaClasico(numero);
        sudoku = new SudokuClasico(numero);

        utils.CrearArrayListBitmapNumeros(bm_numeros);
        utils.CrearArrayListBitmapLineasSudokus(bm_lineas);

        //El tablero: las líneas del clásico debajo de las 9x9 celdas
        final RelativeLayout tablero = new RelativeLayout(this);
        final ImageView lineas = new ImageView(this);
        lineas.setImageBitmap(bm_lineas.get(0));
        tablero.addView(lineas);
        final LinearLayout filas = utils.CreaLayoutVertical();
        for (int f = 0; f < 9; f++) {
            final LinearLayout fila = utils.CrearLayoutHorizontal();
            for (int c = 0; c < 9; c++) {
                final int celda = f * 9 + c;
                final int valor = sudoku.DamePosicion(f, c);
                pistas[celda] = valor > 10; //Más de 10 es una pista y muestra valor - 10
                solucion[celda] = pistas[celda] ? valor - 10 : valor;
                valores[celda] = pistas[celda] ? solucion[celda] : 0;
                celdas[celda] = new ImageView(this);
                celdas[celda].setImageBitmap(bm_numeros.get(valores[celda]));
                celdas[celda].setOnClickListener(v -> Seleccionar(celda));
                fila.addView(celdas[celda]);
            }
            filas.addView(fila);
        }
        tablero.addView(filas);
        cuerpo.addView(tablero);

        //Debajo del tablero, los nueve dígitos y el botón deshacer
        final LinearLayout numeros = utils.CrearLayoutHorizontal();
        for (int d = 1; d <= 9; d++) {
            final int digito = d;
            botones_numeros[d] = new ImageView(this);
            botones_numeros[d].setImageBitmap(bm_numeros.get(d));
            botones_numeros[d].setOnClickListener(v -> Escribir(digito));
            numeros.addView(botones_numeros[d]);
        }
        cuerpo.addView(numeros);
        btDeshacer = utils.SetBoton("Deshacer");
        btDeshacer.setOnClickListener(v -> Deshacer());
        cuerpo.addView(btDeshacer);

        confetti = new Confetti(this, raiz);
        setContentView(raiz);
    }

    void Seleccionar(int celda) {
        if (pistas[celda]) return; //Las pistas no se pueden cambiar
        if (celda_seleccionada >= 0) celdas[celda_seleccionada].setForeground(null);
        celda_seleccionada = celda;
        celdas[celda].setForeground(utils.SetDrawableShape(3, utils.colorAmarillo, null, 0)); //Marca la celda
    }

    void Escribir(int digito) {
        if (celda_seleccionada < 0) return; //Sin celda elegida no hay dónde escribir
        deshacer.add(new DeshacerDatos(celda_seleccionada, valores[celda_seleccionada], digito));
        Poner(celda_seleccionada, digito);
        animar.Boton(botones_numeros[digito]);
        if (Resuelto()) confetti.Explosion();
    }

    void Deshacer() {
        if (deshacer.isEmpty()) return;
        final DeshacerDatos dato = deshacer.remove(deshacer.size() - 1);
        Poner(dato.getCelda(), dato.getValorAntes());
    }

    void Poner(int celda, int valor) {
        valores[celda] = valor;
        celdas[celda].setImageBitmap(bm_numeros.get(valor));
    }

    boolean Resuelto() {
        for (int i = 0; i < 81; i++)
            if (valores[i] != solucion[i]) return false;
        return true;
    }
}
