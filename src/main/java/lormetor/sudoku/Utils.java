/*
 * Builds and styles the app's views and bitmaps from one Context. The constructor reads the screen
 * size in pixels and precomputes fractions of its width, which the builders then use as sizes.
 * setTema picks the theme colours, and most builders pass colorTema to Color.parseColor, so
 * setTema must run before them while colorTema is still null. The bitmap-list methods append
 * images in a fixed order, so a list's index maps to a cell value. verificaConexion reports
 * whether an active network is connected.
 */
package lormetor.sudoku;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;

class Utils {
	public String fuente = "Roboto-Regular.ttf";
	public String fuente_bold = "Roboto-Bold.ttf";
	/**
	 * colorTema, colorTemaRelleno and colorAmarilloPalido stay null until setTema copies one of
	 * the light or dark constants into them.
	 */
	public String colorTema;
	public String colorTemaRelleno;
	public String colorTemaClaro = "#3f75b3";
	public String colorTemaClaroRelleno = "#FFFFFF";
	public String colorTemaOscuro = "#76D7C4";
	public String colorTemaOscuroRelleno = "#293133";
	public String colorAmarilloPalido;
	public String colorAmarilloPalidoClaro = "#FCF3CF";
	public String colorAmarilloPalidoOscuro = "#7D6608";
	public String colorAmarillo = "#F39C12";
	public String colorRojo = "#FF0000";
	public String colorGris = "#9B9A9A";
	public String colorBlanco = "#FFFFFF";
	/**
	 * All are pixel sizes taken from the full display width, rounded down by integer division; for
	 * a 1080-pixel width, ancho9 is 120, ancho27 is 40 and ancho_menu is 720.
	 */
	public int alto, ancho, ancho_menu, ancho2, ancho3, ancho4, ancho5, ancho6, ancho7, ancho8, ancho9, ancho10, ancho15, ancho16, ancho18, ancho20, ancho24, ancho27, ancho40, ancho50;
	Context context;

	/**
	 * Sizes come from Resources.getSystem() rather than from the given context, so they follow the
	 * whole display's metrics.
	 */
	Utils(Context c) {
		context = c;
		final Point pantalla = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
			Resources.getSystem().getDisplayMetrics().heightPixels);
		alto = pantalla.y;
		ancho = pantalla.x;
		// Multiplying before dividing keeps the precision: 1080 * 2 / 3 gives 720.
		ancho_menu = ancho * 2 / 3;
		ancho2 = pantalla.x / 2;
		ancho3 = pantalla.x / 3;
		ancho4 = pantalla.x / 4;
		ancho5 = pantalla.x / 5;
		ancho6 = pantalla.x / 6;
		ancho7 = pantalla.x / 7;
		ancho8 = pantalla.x / 8;
		ancho9 = pantalla.x / 9;
		ancho10 = pantalla.x / 10;
		ancho15 = pantalla.x / 15;
		ancho16 = pantalla.x / 16;
		ancho18 = pantalla.x / 18;
		ancho20 = pantalla.x / 20;
		ancho24 = pantalla.x / 24;
		ancho27 = pantalla.x / 27;
		ancho40 = pantalla.x / 40;
		ancho50 = pantalla.x / 50;
	}

	/**
	 * Swaps the three theme-dependent colours together. Views built earlier keep the colours they
	 * were given, so they must be rebuilt to show a new theme.
	 */
	void setTema(boolean oscuro) {
		if (oscuro) {
			colorTema = colorTemaOscuro;
			colorTemaRelleno = colorTemaOscuroRelleno;
			colorAmarilloPalido = colorAmarilloPalidoOscuro;
		} else {
			colorTema = colorTemaClaro;
			colorTemaRelleno = colorTemaClaroRelleno;
			colorAmarilloPalido = colorAmarilloPalidoClaro;
		}
	}

	/**
	 * Decodes the resource at its own size, then scales it to exactly w by h with filtering on.
	 * The intermediate bitmap is not kept.
	 */
	Bitmap CrearBitmap(int id, int w, int h) {
		return Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(context.getResources(), id),
				w, h, true);
	}

	/**
	 * Copies the w by h region at the top-left of bm, so w and h must fit inside bm. The result is
	 * the rotated region's bounding box, so a 90 degree angle swaps its width and height.
	 */
	Bitmap CrearBitmapRotated(Bitmap bm, int w, int h, int angulo) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angulo);
		return Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
	}

	ImageView CrearImagen(int id, int w, int h) {
		final ImageView img = new ImageView(context);
		img.setImageBitmap(CrearBitmap(id, w, h));
		return img;
	}

	/**
	 * Same as CrearImagen, but the bitmap is tinted with the current colorTema.
	 */
	ImageView CrearImagenColor(int id, int w, int h) {
		final ImageView img = new ImageView(context);
		img.setImageBitmap(CrearBitmap(id, w, h));
		img.setColorFilter(Color.parseColor(colorTema));
		return img;
	}

	/**
	 * A size of zero or less keeps TextView's default text size. Only the exact string "center" in
	 * p widens the text to the full screen and centres it; any other string leaves the default
	 * width and gravity, and a null p throws when equals is called. When bold is set, the bold
	 * typeface replaces the regular one. The view is disabled and cannot take focus, so it acts
	 * only as a label.
	 */
	TextView CrearTexto(String txt, int size, String p, boolean bold) {
		final TextView tx = new TextView(context);
		tx.setPadding(0, 0, 0, 0);
		tx.setText(txt);
		if (size > 0)
			tx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
		tx.setTextColor(Color.parseColor(colorTema));
		if (p.equals("center")) {
			tx.setWidth(ancho);
			tx.setGravity(Gravity.CENTER);
		}
		tx.setTypeface(Typeface.createFromAsset(context.getAssets(), fuente));
		if (bold)
			tx.setTypeface(Typeface.createFromAsset(context.getAssets(), fuente_bold));
		tx.setTextIsSelectable(false);
		tx.setFocusable(false);
		tx.setFocusableInTouchMode(false);
		tx.setEnabled(false);
		tx.setBackgroundColor(Color.TRANSPARENT);
		return tx;
	}

	/**
	 * ColorStateList uses the first state set that matches, and the empty set matches any state.
	 * Both entries hold colorTema, so the box has the same tint whether it is checked or not.
	 */
	CheckBox CrearCheckBox(String txt) {
		final int[][] states = new int[][]{
				new int[]{android.R.attr.state_checked}, // checked
				new int[]{}, // any other state
		};
		final int[] colors = new int[]{
				Color.parseColor(colorTema),
				Color.parseColor(colorTema)
		};
		final CheckBox cb = new CheckBox(context);
		cb.setText(txt);
		cb.setTextColor(Color.parseColor(colorTema));
		cb.setTypeface(Typeface.createFromAsset(context.getAssets(), fuente));
		cb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		CompoundButtonCompat.setButtonTintList(cb, new ColorStateList(states, colors));
		return cb;
	}

	/**
	 * The id i is the value a containing RadioGroup reports for the checked button, so it should
	 * differ between buttons in one group. The tint list works as in CrearCheckBox.
	 */
	RadioButton CrearRadioButton(String msg, int i) {
		final int[][] states = new int[][]{
				new int[]{android.R.attr.state_checked}, // checked
				new int[]{}, // any other state
		};
		final int[] colors = new int[]{
				Color.parseColor(colorTema),
				Color.parseColor(colorTema)
		};
		final RadioButton rb = new RadioButton(context);
		rb.setText(msg);
		rb.setId(i);
		rb.setTextColor(Color.parseColor(colorTema));
		CompoundButtonCompat.setButtonTintList(rb, new ColorStateList(states, colors));
		rb.setTypeface(Typeface.createFromAsset(context.getAssets(), fuente));
		rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
		return rb;
	}

	/**
	 * Fills the parent's width, wraps its height and centres its children both ways. The
	 * RelativeLayout parameters carry only width and height unless the parent is a RelativeLayout.
	 */
	LinearLayout CrearLayoutHorizontalCenter() {
		final LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.HORIZONTAL);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setGravity(Gravity.CENTER);
		return l;
	}

	/**
	 * Plain horizontal row, with no layout parameters and default gravity.
	 */
	LinearLayout CrearLayoutHorizontal() {
		final LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.HORIZONTAL);
		return l;
	}

	/**
	 * Only vertical centring is applied, so children stay at the start horizontally.
	 */
	LinearLayout CrearLayoutVerticalCenter() {
		final LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setGravity(Gravity.CENTER_VERTICAL);
		return l;
	}

	/**
	 * Its width is fixed at a quarter of the screen, not matched to the parent.
	 */
	LinearLayout CrearLayoutVertical() {
		final LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ancho4,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setGravity(Gravity.CENTER_VERTICAL);
		return l;
	}

	/**
	 * Unlike CrearLayoutVertical, this one sets no layout parameters and no gravity.
	 */
	LinearLayout CreaLayoutVertical() {
		final LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	/**
	 * Blank spacer of the given pixel size, made from the espacio drawable.
	 */
	ImageView CrearHueco(int w, int h) {
		return CrearImagen(R.drawable.espacio, w, h);
	}

	/**
	 * Horizontal bar w pixels wide and 5 pixels tall, tinted with colorTema.
	 */
	ImageView CrearSeparador(int w) {
		final ImageView img = CrearImagenColor(R.drawable.fondo, w, 5);
		img.setColorFilter(Color.parseColor(colorTema));
		return img;
	}

	/**
	 * Full-screen, fully transparent image. It starts invisible, and an invisible view receives no
	 * clicks, so a caller must make it visible before it blocks touches.
	 */
	ImageView CrearBtProteccion() {
		final ImageView img = CrearImagen(R.drawable.fondo, ancho, alto);
		img.setAlpha(0f);
		// consume clicks so the views underneath do not receive them
		img.setOnClickListener(v -> {

		});
		img.setVisibility(View.INVISIBLE);
		return img;
	}

	/**
	 * i is the stroke width and angle the corner radius, both in dp and rounded to pixels; at
	 * density 2.75, i = 2 gives a 6-pixel stroke and angle = 5 gives a radius of 14. A null
	 * relleno leaves the rectangle without a fill.
	 */
	GradientDrawable SetDrawableShape(int i, String color, String relleno, float angle) {
		final GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setStroke(Math.round(pxFromDp(i)), Color.parseColor(color));
		if (relleno != null)
			gd.setColor(Color.parseColor(relleno));
		gd.setCornerRadius(Math.round(pxFromDp(angle)));
		return gd;
	}

	/**
	 * Uses the density of the context's resources, not the system metrics used in the constructor.
	 */
	float pxFromDp(final float dp) {
		return dp * this.context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Passes an empty position so CrearTexto leaves the width alone, then sets its own
	 * quarter-screen width and centres the text.
	 */
	TextView CrearTxBotonesAyudas(String txt) {
		TextView txAyuda = CrearTexto(txt, 18, "", false);
		txAyuda.setWidth(ancho4);
		txAyuda.setGravity(Gravity.CENTER);
		return txAyuda;
	}

	/**
	 * Builds a bottom bar of three layers. The outer RelativeLayout spans the width, the middle
	 * row has a yellow fill with 10 pixels of padding, so a yellow frame shows around the text,
	 * and the text is the full screen width and ancho8 tall.
	 */
	RelativeLayout SetBtCerrarVentanas(String text) {
		final RelativeLayout r = new RelativeLayout(context);
		r.setBackground(SetDrawableShape(2, colorTema, colorTemaRelleno, 5));
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// This rule takes effect only when r is added to a RelativeLayout.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		r.setLayoutParams(params);
		final LinearLayout layout = CrearLayoutHorizontalCenter();
		layout.setBackground(SetDrawableShape(2, colorTema, colorAmarillo, 5));
		layout.setPadding(10, 10, 10, 10);
		final TextView tx = CrearTexto(text, 26, "center", false);
		tx.setBackground(SetDrawableShape(2, colorTema, colorTemaRelleno, 5));
		tx.setAllCaps(true);
		tx.setHeight(ancho8);
		layout.addView(tx);
		r.addView(layout);
		return r;
	}

	/**
	 * Full-size vertical body with its content centred. The padding is a twentieth of the width on
	 * each side and a sixth of the width at top and bottom, so 54 and 180 pixels for a 1080-pixel
	 * width.
	 */
	LinearLayout SetCuerpoVentanas() {
		final LinearLayout content_principal = new LinearLayout(context);
		content_principal.setOrientation(LinearLayout.VERTICAL);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		content_principal.setLayoutParams(params);
		content_principal.setGravity(Gravity.CENTER);
		content_principal.setPadding(ancho20, ancho6, ancho20, ancho6);
		return content_principal;
	}

	/**
	 * The 20 dp corner radius rounds the text's outline into a button shape. The padding is 20 raw
	 * pixels, not dp, and the minimum width is a fifth of the screen.
	 */
	RelativeLayout SetBoton(String txBoton_) {
		final RelativeLayout r = new RelativeLayout(context);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		r.setLayoutParams(params);
		final TextView tx = CrearTexto(txBoton_, 20, "", false);
		tx.setBackground(SetDrawableShape(2, colorTema, colorTemaRelleno, 20));
		tx.setPadding(20, 20, 20, 20);
		tx.setMinWidth(ancho5);
		tx.setGravity(Gravity.CENTER);
		tx.setAllCaps(true);
		r.addView(tx);
		return r;
	}

	/**
	 * Appends 13 square bitmaps, each a ninth of the screen width. Index 0 is blank, indices 1 to
	 * 9 are the digits with the same value, and 10 to 12 are the three hielo images. Items are
	 * appended, not replaced, so the list must start empty for these indices to hold.
	 */
	void CrearArrayListBitmapNumeros(ArrayList<Bitmap> arrayList_bm) {
		final int size = ancho9;
		arrayList_bm.add(CrearBitmap(R.drawable.espacio, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num1, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num2, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num3, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num4, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num5, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num6, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num7, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num8, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num9, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.hielo1, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.hielo2, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.hielo3, size, size));
	}

	/**
	 * Appends 9 bitmaps a twenty-seventh of the width, a third of a full cell, with no blank
	 * entry, so digit d is at index d - 1.
	 */
	void CrearArrayListBitmapNumerosMini(ArrayList<Bitmap> arrayList_bm) {
		final int size = ancho27;
		arrayList_bm.add(CrearBitmap(R.drawable.num1, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num2, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num3, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num4, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num5, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num6, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num7, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num8, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.num9, size, size));
	}

	/**
	 * Same index layout as CrearArrayListBitmapNumeros, with figures 1 to 9 in place of digits.
	 */
	void CrearArrayListBitmapEmoticon(ArrayList<Bitmap> arrayList_bm) {
		final int size = ancho9;
		arrayList_bm.add(CrearBitmap(R.drawable.espacio, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura1, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura2, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura3, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura4, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura5, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura6, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura7, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura8, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura9, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.hielo1, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.hielo2, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.hielo3, size, size));
	}

	/**
	 * Same layout as CrearArrayListBitmapNumerosMini: figure d is at index d - 1.
	 */
	void CrearArrayListBitmapEmoticonMini(ArrayList<Bitmap> arrayList_bm) {
		final int size = ancho27;
		arrayList_bm.add(CrearBitmap(R.drawable.figura1, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura2, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura3, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura4, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura5, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura6, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura7, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura8, size, size));
		arrayList_bm.add(CrearBitmap(R.drawable.figura9, size, size));
	}

	/**
	 * Appends 26 bitmaps, each a square as wide as the screen. Index 0 is the classic grid, and
	 * index k from 1 to 25 is lineas_irregular_(k - 1).
	 */
	void CrearArrayListBitmapLineasSudokus(ArrayList<Bitmap> array_bm_lineas_sudokus) {
		final int size = ancho;
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_clasico, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_0, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_1, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_2, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_3, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_4, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_5, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_6, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_7, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_8, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_9, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_10, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_11, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_12, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_13, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_14, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_15, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_16, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_17, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_18, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_19, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_20, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_21, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_22, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_23, size, size));
		array_bm_lineas_sudokus.add(CrearBitmap(R.drawable.lineas_irregular_24, size, size));
	}

	/**
	 * Returns true only when a ConnectivityManager exists, it has an active network, and that
	 * network's state is CONNECTED. Every other outcome, including a thrown exception, returns
	 * false.
	 */
	boolean verificaConexion() {
		boolean connected = false;
		try {
			final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
				if (activeNetworkInfo != null) {
					if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
						connected = true;
						//we are connected to a network
					}
				}
			}
		} catch (Exception e) {
			// any failure is treated as no connection
		}
		return connected;
	}
}
