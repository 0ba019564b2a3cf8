package lormetor.sudoku;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Each instance adds its own KonfettiView to the given layout, so create one per screen and reuse
 * it.
 */
public class Confetti {

    private final Random r;

    private final KonfettiView konfettiView;
    private final ArrayList<Integer> colores_confetti = new ArrayList<>();
    private final Animar animar;
    private final Handler handler = new Handler(); //Guarda la comprobación pendiente de la explosión
    /**
     * Explosion checks this flag once per second. Set it to false before calling Explosion to keep
     * it looping. While it is true, a single burst runs and is then stopped.
     */
    public boolean terminar_explotar;

    Confetti(Context context, ConstraintLayout constraintLayout){
        konfettiView = new KonfettiView(context); //Crea una vista del confetti
        animar = new Animar(context); //Prepara la animación

        colores_confetti.add(Color.YELLOW); //Añade el color amarillo a los posibles colores de los diferentes tipos de confetti
        colores_confetti.add(Color.MAGENTA); //Añade el color magenta a los posibles colores de los diferentes tipos de confetti
        colores_confetti.add(Color.GREEN); //Añade el color verde a los posibles colores de los diferentes tipos de confetti
        colores_confetti.add(Color.RED); //Añade el rojo a los posibles colores de los diferentes tipos de confetti
        colores_confetti.add(Color.BLUE); //Añade el azul a los posibles colores de los diferentes tipos de confetti
        colores_confetti.add(Color.CYAN); //Añade el color cian a los posibles colores de los diferentes tipos de confetti

        r=new Random(); //Prepara un generador de números aleatorios para más adelante

        terminar_explotar=true; //Por defecto indica que puede dejar de explotar
        constraintLayout.addView(konfettiView); //Añade el confetti a la vista
    }

    /**
     * This leaves the view at alpha 0. That is why every start method sets alpha back to 1 first.
     */
    void StopConfetti(){
        terminar_explotar=true; //Indicamos que deje de explotar
        konfettiView.stopGracefully(); //Cierre el confetti poco a poco
        animar.Alpha(konfettiView,1f,0f,500); //Hacemos no visible el confetti para parecer que ha terminado
        // The 500 ms delay matches the fade, so the particles are cleared only once they are
        // invisible.
        new Handler().postDelayed(konfettiView::reset,500); //Tras terminar el confetti, limpiamos la pantalla
    }

    void Lluvia(){

        handler.removeCallbacksAndMessages(null); //Anula la comprobación pendiente de una explosión anterior
        konfettiView.setAlpha(1); //Volvemos visible el confetti
        // 100 per second for 300 s releases up to 30000 particles. Each lives 3000 ms, so about
        // 300 are on screen at once.
        EmitterConfig emitterConfig = new Emitter(300, TimeUnit.SECONDS).perSecond(100); //será pesado abrimos solo 100 confettis por segundo

        konfettiView.start(new PartyFactory(emitterConfig)
                .angle(90) //para caer hay que estar a 90º
                .spread(360) //es un 360 por lo cual es un círculo
                .timeToLive(3000) //no durará más de 3 segundos
                .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)) //confettis cuadrados y circulares
                .colors(colores_confetti) //los colores serán los elegidos anteriormente
                .setSpeedBetween(0f, 15f) //va despacio, entre 0 y 15
                .position(new Position.Relative(0.0, 0.0).between(new Position.Relative(1.0, 0.0))) //desde el borde superior tanto izquierdo como derecho
                .build()); //crear lluvia
    }

    void Disparo(){

        handler.removeCallbacksAndMessages(null); //Anula la comprobación pendiente de una explosión anterior
        konfettiView.setAlpha(1); //Volvemos visible el confetti
        // Both parties below share this config, so 60 particles per second are emitted in total.
        EmitterConfig emitterConfig = new Emitter(300, TimeUnit.SECONDS).perSecond(30); //abrimos solo 30 confettis por segundo

        konfettiView.start(new PartyFactory(emitterConfig)
                .angle(-45) //para salir hay que estar a -45º
                .spread(30) //como es un cañón en vez de tirar los confettis hacia abajo en diferentes direcciones se mantiene

                .timeToLive(3000) //no durará más de 3 segundos
                .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)) //confettis cuadrados y circulares
                .colors(colores_confetti) //los colores serán los elegidos anteriormente
                .setSpeedBetween(10f, 30f) //la velocidad debe ser rápida
                .position(new Position.Relative(0.0,0.2)) //sale desde el borde izquierdo
                .build(),

                new PartyFactory(emitterConfig)
                .angle(225) //para salir hay que estar a 225º
                .spread(30) //como es un cañón en vez de tirar los confettis hacia abajo en diferentes direcciones se mantiene
                .timeToLive(3000) //no durará más de 3 segundos
                .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)) //confettis cuadrados y circulares
                .colors(colores_confetti) //los colores serán los elegidos anteriormente
                .setSpeedBetween(10f, 30f) //la velocidad debe ser rápida
                .position(new Position.Relative(1.0,0.2)) //sale desde el borde derecho
                .build()); //crear disparo

    }

    void Explosion(){

        handler.removeCallbacksAndMessages(null); //Anula la comprobación pendiente de una explosión anterior
        konfettiView.setAlpha(1); //Volvemos visible el confetti
        // 100 particles are released within a 100 ms burst. Their 1000 ms lifetime matches the
        // re-post delay below, so each burst fades as the next one starts.
        EmitterConfig emitterConfig = new Emitter(100, TimeUnit.MILLISECONDS).max(100); //abrimos cada 100 milisegundos 100 confettis
        konfettiView.bringToFront(); //Ponemos el confetti por encima del resto de vistas

        // The index is in the range 0 to 5, so each burst uses a single random color.
        konfettiView.start(new PartyFactory(emitterConfig)
                .spread(360) //es un 360 por lo cual es un círculo
                .timeToLive(1000) //no durará más de 1 segundo
                .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)) //confettis cuadrados y circulares
                .colors(Collections.singletonList(colores_confetti.get(r.nextInt(colores_confetti.size())))) //El color en este caso es uno al azar
                .setSpeedBetween(0f, 30f) //la velocidad puede ser rápida
                .position(new Position.Relative(0.0,0.2).between(new Position.Relative(1.0,0.8))) //puede salir del centro
                .build()); //creo la explosión

        //Después de un segundo, que compruebe si el usuario ha pedido terminar y si es así termine y si no que vuelva a pedir una explosión
        handler.postDelayed(() -> {
            // Each call schedules the next one on the Looper of the thread that created this
            // instance. Starting any effect first drops the pending check, so a stopped explosion
            // never stops the effect that follows it.
            if (!terminar_explotar) {
                Explosion();
            } else StopConfetti();
        },1000);
    }
}
