/*
 * Checks Utils under Robolectric: the theme colors picked by setTema, the count, size and pixel
 * colors of the bitmap lists it fills, and the fonts and colors of the text views and check boxes
 * it creates. It also checks dp to px conversion and the network check. The text test calls
 * setTema(false) first because it expects the light theme color.
 */
package lormetor.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Utils utils = new Utils(context);

    @Test
    public void setTemaEligeLosColoresClarosUOscuros() {
        utils.setTema(false);
        assertEquals("#3f75b3", utils.colorTema);
        assertEquals("#FFFFFF", utils.colorTemaRelleno);
        assertEquals("#FCF3CF", utils.colorAmarilloPalido);
        utils.setTema(true);
        assertEquals("#76D7C4", utils.colorTema);
        assertEquals("#293133", utils.colorTemaRelleno);
        assertEquals("#7D6608", utils.colorAmarilloPalido);
    }

    @Test
    public void losConjuntosDeBitmapsTienenSuNumeroYTamano() {
        // Each list starts empty and is filled in place by its matching Crear method.
        ArrayList<Bitmap> numeros = new ArrayList<>(), minis = new ArrayList<>(), figuras = new ArrayList<>(),
                figurasMini = new ArrayList<>(), lineas = new ArrayList<>();
        utils.CrearArrayListBitmapNumeros(numeros);
        utils.CrearArrayListBitmapNumerosMini(minis);
        utils.CrearArrayListBitmapEmoticon(figuras);
        utils.CrearArrayListBitmapEmoticonMini(figurasMini);
        utils.CrearArrayListBitmapLineasSudokus(lineas);
        // The full-size number and emoticon lists hold 13 squares of side ancho9, the mini lists
        // hold 9 of side ancho27, and the board lines hold 26 of side ancho.
        comprueba(numeros, 13, utils.ancho9);
        comprueba(figuras, 13, utils.ancho9);
        comprueba(minis, 9, utils.ancho27);
        comprueba(figurasMini, 9, utils.ancho27);
        comprueba(lineas, 26, utils.ancho);
        // El índice es el dígito: 0 el hueco, d la imagen que la lista mini guarda en d - 1
        for (int d = 1; d <= 9; d++) {
            assertEquals(color(minis.get(d - 1)), color(numeros.get(d)));
            assertEquals(color(figurasMini.get(d - 1)), color(figuras.get(d)));
            // Each digit's image must differ from the blank at index 0 and from the image just
            // before it, so a list cannot be one repeated picture.
            assertNotEquals(color(numeros.get(0)), color(numeros.get(d)));
            assertNotEquals(color(numeros.get(d - 1)), color(numeros.get(d)));
        }
    }

    // El color de la figura: dentro del margen transparente y fuera del glifo del dígito
    private static int color(Bitmap bm) {
        // Samples the pixel at one fifth of the width and height; on a 100 px bitmap that is (20,
        // 20).
        return bm.getPixel(bm.getWidth() / 5, bm.getHeight() / 5);
    }

    /**
     * Checks the list size, and that every bitmap is a square whose side is lado.
     */
    private static void comprueba(ArrayList<Bitmap> lista, int cantidad, int lado) {
        assertEquals(cantidad, lista.size());
        for (Bitmap bm : lista) {
            assertEquals(lado, bm.getWidth());
            assertEquals(lado, bm.getHeight());
        }
    }

    @Test
    public void textoYCasillaUsanLasFuentesDeLosAssets() {
        utils.setTema(false);
        TextView tx = utils.CrearTexto("Hola", 20, "center", true);
        // The text's maximum width is the full ancho, "center" becomes centered gravity, its color
        // is the light theme color, and with true as the last argument the view is disabled.
        assertEquals(utils.ancho, tx.getMaxWidth());
        assertEquals(Gravity.CENTER, tx.getGravity());
        assertEquals(Color.parseColor("#3f75b3"), tx.getCurrentTextColor());
        assertFalse(tx.isEnabled());
        // Robolectric's shadow font description gives the asset file the typeface was created
        // from.
        assertEquals("Roboto-Bold.ttf", shadowOf(tx.getTypeface()).getFontDescription().getFamilyName());
        CheckBox cb = utils.CrearCheckBox("Sonido");
        assertEquals("Roboto-Regular.ttf", shadowOf(cb.getTypeface()).getFontDescription().getFamilyName());
        // The check box's button tint also uses the theme color.
        assertEquals(Color.parseColor("#3f75b3"), cb.getButtonTintList().getDefaultColor());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void pxFromDpMultiplicaPorLaDensidad() {
        // xxhdpi means density 3, so 5 dp gives 15 px.
        assertEquals(15f, utils.pxFromDp(5), 0.001f);
    }

    @Test
    public void verificaConexionSoloAceptaUnaRedConectada() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a network in the CONNECTED state passes; one that is still CONNECTING, or no active
        // network at all, makes verificaConexion return false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(utils.verificaConexion());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(utils.verificaConexion());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(utils.verificaConexion());
    }
}
