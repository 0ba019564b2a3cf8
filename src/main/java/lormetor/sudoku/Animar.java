package lormetor.sudoku;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Helper for property animations. Each method builds and starts its own animators and keeps no
 * reference to them, so a started animation cannot be cancelled through this class.
 */
public class Animar {

    Context context;

    Animar(Context context){
        this.context = context;
    }

    /**
     * The property is found by name, so objeto needs a setAlpha(float) setter. duracion is in
     * milliseconds.
     */
    void Alpha(Object objeto, float inicial, float objetivo, int duracion){

        ObjectAnimator alpha = ObjectAnimator.ofFloat(objeto, "alpha", inicial, objetivo);
        alpha.setDuration(duracion);
        alpha.start();

    }

    void TranslationX(Object objeto, float inicial, float objetivo, int duracion){

        ObjectAnimator translationX = ObjectAnimator.ofFloat(objeto, "translationX", inicial, objetivo);
        translationX.setDuration(duracion); //Duración de la transición
        translationX.setInterpolator(new AccelerateDecelerateInterpolator()); //Comienza lento y acaba lento
        translationX.start(); //se activa la animación

    }

    /**
     * The rotation ends at 359 rather than 360 because 360 looks the same as 0, which would show
     * one frame twice at each restart. One turn takes 5000 ms and repeats forever.
     */
    void Rotacion(ImageView imageView){

        ObjectAnimator rotation=ObjectAnimator.ofFloat(imageView, "rotation",0f,359f);
        rotation.setDuration(5000); //Duración de la rotación
        rotation.setInterpolator(new LinearInterpolator()); //Vuelta constante
        rotation.setRepeatCount(ObjectAnimator.INFINITE); //Rotación infinita
        rotation.start(); //Se activa la animación

    }

    /**
     * Short press feedback. With repeat count 1 and REVERSE, each animator goes forward and then
     * back, so it takes 2 × 50 = 100 ms and ends at scale 1 and alpha 1.
     */
    void Boton(Object objeto){

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(objeto, "scaleY", 1f, 0.9f); //Encoge de arriba a abajo
        scaleY.setDuration(50); //Duración del efecto
        scaleY.setRepeatCount(1); //Se repite 1 vez
        scaleY.setRepeatMode(ObjectAnimator.REVERSE); //Al finalizar invierte la animación
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator()); //Velocidad suave

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(objeto, "scaleX", 1f, .9f); //Encoge de izquierda a derecha
        scaleX.setDuration(50);
        scaleX.setRepeatCount(1);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator alpha = ObjectAnimator.ofFloat(objeto, "alpha", 1f, 0.7f); //Modifica la transparencia del objeto
        alpha.setDuration(50);
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(ObjectAnimator.REVERSE);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleX,scaleY,alpha); //Reproducir todas a la vez
        animatorSet.start(); //Se activa la animación
    }

    /**
     * An endless pulse from 1 to 1.5 and back, lasting 2000 ms per cycle. The view keeps pulsing
     * until its animations are cancelled elsewhere.
     */
    void TextViewPerfecto(TextView textView){

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 1f, 1.5f); //Cambiar tamaño arriba a abajo
        scaleY.setDuration(1000); //Duración del efecto
        scaleY.setRepeatCount(ObjectAnimator.INFINITE); //Repetir infinitas
        scaleY.setRepeatMode(ObjectAnimator.REVERSE); //Al finalizar el efecto se revierte
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator()); //Velocidad suave

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 1f, 1.5f); //Modifica la anchura del objeto
        scaleX.setDuration(1000);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0.7f); //Modifica la transparencia del objeto
        alpha.setDuration(1000);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatMode(ObjectAnimator.REVERSE);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleX,scaleY,alpha); //Reproducir todos a la vez
        animatorSet.start(); //Se activa la animación
    }

    /**
     * The view ends at scale 2 and alpha 0. The next call starts again from the explicit 1f
     * values, so this leftover state does no harm.
     */
    void Completado(ImageView imageView){

        imageView.setVisibility(View.VISIBLE); //hace visible la imagen

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 2f); //Prolonga de arriba abajo
        scaleY.setDuration(1000); //Duración del efecto
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator()); //Velocidad suave

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 2f); //Prolonga de izquierda a derecha
        scaleX.setDuration(1000);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f); //Modifica la visibilidad de 1 a 0
        alpha.setDuration(1000);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleX,scaleY,alpha); //Reproducir todas a la vez
        animatorSet.start(); //Se activa la animación, cuando termina hace invisible la imagen
        // The 1000 ms delay matches the animation duration, so keep them in sync. Handler() binds
        // to the calling thread's Looper, so call this from the main thread.
        new Handler().postDelayed(() -> imageView.setVisibility(View.INVISIBLE),1000);

    }

    /**
     * Repeat count 2 with REVERSE gives three 1000 ms passes (1→2, 2→1, 1→2), ending at scale 2
     * and alpha 0 after 3000 ms.
     */
    void Pista(ImageView imageView){

        imageView.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 2f);
        scaleY.setDuration(1000);
        scaleY.setRepeatCount(2);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 2f);
        scaleX.setDuration(1000);
        scaleX.setRepeatCount(2);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
        alpha.setDuration(1000);
        alpha.setRepeatCount(2);
        alpha.setRepeatMode(ObjectAnimator.REVERSE);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleX,scaleY,alpha);
        animatorSet.start();
        // This fires 1000 ms after the 3000 ms animation has ended, when the view is already fully
        // transparent.
        new Handler().postDelayed(() -> imageView.setVisibility(View.INVISIBLE),4000);

    }

    /**
     * The same start and end values drive both scale and alpha. For example, (0f, 1f, 300) grows
     * the view from nothing while it fades in.
     */
    void ImageView(ImageView imageView, float inicial, float objetivo, int duracion){
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", inicial, objetivo);
        scaleY.setDuration(duracion);
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", inicial, objetivo);
        scaleX.setDuration(duracion);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", inicial, objetivo);
        alpha.setDuration(duracion);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleX,scaleY,alpha);
        animatorSet.start();
    }

}
