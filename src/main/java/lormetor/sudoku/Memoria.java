/*
 * Keeps the app's settings, per-mode game numbers and difficulty values, per-level statistics
 * strings and challenge progress in one private SharedPreferences file named "zorro_sudoku". Each
 * getter reopens that file through the stored Context and returns the saved value, or a fixed
 * default when the key has never been written. Each setter writes one key and calls apply(). The
 * challenge accessors build their keys by appending the value returned by getFecha() to a prefix.
 * Because of this, setFecha decides which date's challenge entries all later challenge reads and
 * writes use. Apart from the Context, nothing is held in fields, so several instances read and
 * write the same data.
 */
package lormetor.sudoku;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every accessor opens the same file name in MODE_PRIVATE, so the stored data belongs to this app
 * alone and is shared by all instances. Changing any key string below leaves values saved under
 * the old key unreachable.
 */
class Memoria {

    /**
     * Every accessor uses this Context to open the preferences file. It must be non-null before
     * any getter or setter runs, or the getSharedPreferences call throws NullPointerException.
     */
    Context context;

    /**
     * The constructor only stores the given Context and does no reading or writing.
     */
    Memoria(Context dondeEstoy) {
        context = dondeEstoy;
    }

    // FECHA DE HOY

    String getFecha(){
        // When no date has been saved, this returns "00-00-0000". The challenge keys are then
        // built with that text as their suffix.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("fecha_hoy","00-00-0000");
    }
    /**
     * Saving a new date switches every Reto accessor to that date's keys. Entries written under
     * earlier dates stay in the file, and this class never reads or removes them again.
     */
    void setFecha(String fecha){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("fecha_hoy", fecha);
        // apply() updates the in-memory copy at once and writes to disk in the background. A
        // getFecha call right after this one therefore already sees the new date.
        editor.apply();
    }

    // VALORAR LA APLICACIÓN

    boolean getValorar(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Returns false until setValorar has been called once.
        return datos.getBoolean("valorar_app",false);
    }
    /**
     * This setter takes no argument and always stores true. No method in this class sets the flag
     * back to false.
     */
    void setValorar(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("valorar_app", true);
        editor.apply();
    }

    // NUMERO DE PARTIDA DE CADA MODO

    int getNumeroPartidaClasico(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Returns 0 when no game number has been saved for classic mode. The irregular mode uses a
        // separate key with the same default.
        return datos.getInt("partida_clasico",0);
    }
    /**
     * Stores the given int as it is, with no range check. A later getter returns exactly this
     * value.
     */
    void setNumeroPartidaClasico(int aleatorio){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("partida_clasico", aleatorio);
        editor.apply();
    }
    int getNumeroPartidaIrregular(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getInt("partida_irregular",0);
    }
    void setNumeroPartidaIrregular(int aleatorio){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("partida_irregular", aleatorio);
        editor.apply();
    }

    // TEMA ACTUAL DEL SUDOKU

    int getTemaSudoku(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The theme is kept as a plain int with default 0. This class gives no meaning to the
        // numbers.
        return datos.getInt("tema_sudoku",0);
    }
    void setTemaSudoku(int tema){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("tema_sudoku", tema);
        editor.apply();
    }

    // DIFICULTAD ACTUAL EN MODO CLASICO

    int getDificultadClasico(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The classic difficulty is stored under "nun_cuadros_clasico" with default 0. The
        // irregular mode keeps its own value under "nun_cuadros_irregular".
        return datos.getInt("nun_cuadros_clasico",0);
    }
    void setDificultadClasico(int nun_cuadros){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("nun_cuadros_clasico", nun_cuadros);
        editor.apply();
    }

    // DIFICULTAD ACTUAL EN MODO IRREGULAR

    int getDificultadIrregular(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getInt("nun_cuadros_irregular",0);
    }
    void setDificultadIrregular(int nun_cuadros){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("nun_cuadros_irregular", nun_cuadros);
        editor.apply();
    }

    // ESTADO DEL INTERRUPTOR PANTALLA ENCENDIDA

    boolean getPantallaON(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Defaults to true, so the keep-screen-on option reads as enabled until it is first saved.
        return datos.getBoolean("pantalla",true);
    }
    /**
     * The parameter is a boxed Boolean, and putBoolean takes a primitive. Passing null unboxes and
     * throws NullPointerException. The same holds for every setter here that takes a Boolean.
     */
    void setPantallaON(Boolean opcion){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("pantalla", opcion);
        editor.apply();
    }

    // ESTADO DEL INTERRUPTOR SONIDO

    boolean getSonidoON(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The sound switch also defaults to true when it has never been saved.
        return datos.getBoolean("sonido",true);
    }
    void setSonidoON(Boolean opcion){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("sonido", opcion);
        editor.apply();
    }

    // ESTADO DEL INTERRUPTOR CRONOMETRO

    void setCronoON(Boolean opcion){
        // The setter comes before its getter here, but both use the same "cronometro" key. The
        // stopwatch switch therefore reads as on until false is written.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("cronometro", opcion);
        editor.apply();
    }
    boolean getCronoON(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getBoolean("cronometro",true);
    }

    // ESTADO DEL INTERRUPTOR SONIDO AMBIENTE

    boolean getAmbienteON(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The ambient-sound switch defaults to true, like the other switches in this class.
        return datos.getBoolean("ambiente",true);
    }
    void setAmbienteON(Boolean opcion){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("ambiente", opcion);
        editor.apply();
    }

    // ESTADO DEL INTERRUPTOR DETECTOR DE ERRORES

    boolean getErrores(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The error-detection switch defaults to true under the key "errores".
        return datos.getBoolean("errores",true);
    }
    void setErrores(Boolean opcion){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("errores", opcion);
        editor.apply();
    }

    // ESTADO DEL INTERRUPTOR NÚMEROS RESTANTES

    boolean getRestantesVisible(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The remaining-numbers switch defaults to true, so that display reads as visible before
        // any choice is saved.
        return datos.getBoolean("restantes",true);
    }
    void setRestantesVisible(Boolean visible){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("restantes", visible);
        editor.apply();
    }

    // ESTADISTICAS PARTIDAS MODO CLÁSICO : 0_0_0

    String getEstadisticasClasicoFacil(){
        // Each level's statistics are one string, and the default is "0_0_0": three parts
        // separated by underscores. This class neither parses nor checks the string. The default's
        // shape is kept only as long as callers write strings in that same form.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_clasico_facil","0_0_0");
    }
    /**
     * Overwrites the whole statistics string for this level. To change one part, the caller must
     * read the string, change it and write the full string back.
     */
    void setEstadisticasClasicoFacil(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_clasico_facil", estadisticas);
        editor.apply();
    }
    String getEstadisticasClasicoMedio(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Each classic level has its own key, so updating one level never touches another.
        return datos.getString("estadisticas_clasico_medio","0_0_0");
    }
    void setEstadisticasClasicoMedio(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_clasico_medio", estadisticas);
        editor.apply();
    }
    String getEstadisticasClasicoDificil(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // This level has its own key and the same "0_0_0" default as the other classic levels.
        return datos.getString("estadisticas_clasico_dificil","0_0_0");
    }
    void setEstadisticasClasicoDificil(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_clasico_dificil", estadisticas);
        editor.apply();
    }
    String getEstadisticasClasicoExperto(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Reading a level that was never saved still gives "0_0_0", not null.
        return datos.getString("estadisticas_clasico_experto","0_0_0");
    }
    void setEstadisticasClasicoExperto(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_clasico_experto", estadisticas);
        editor.apply();
    }
    String getEstadisticasClasicoMaestro(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // All six classic levels, from facil to granmaestro, follow this read-with-default
        // pattern.
        return datos.getString("estadisticas_clasico_maestro","0_0_0");
    }
    void setEstadisticasClasicoMaestro(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_clasico_maestro", estadisticas);
        editor.apply();
    }
    String getEstadisticasClasicoGranMaestro(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The key is written "granmaestro" with no separator. Both getter and setter use that
        // exact spelling, and it must stay identical in both or saved statistics stop being found.
        return datos.getString("estadisticas_clasico_granmaestro","0_0_0");
    }
    void setEstadisticasClasicoGranMaestro(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_clasico_granmaestro", estadisticas);
        editor.apply();
    }


    // ESTADISTICAS PARTIDAS MODO IRREGULAR : 0_0_0

    String getEstadisticasIrregularFacil(){
        // The irregular mode repeats the six classic levels under separate
        // "estadisticas_irregular_" keys. Statistics for the two modes never mix.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_irregular_facil","0_0_0");
    }
    void setEstadisticasIrregularFacil(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_irregular_facil", estadisticas);
        editor.apply();
    }
    String getEstadisticasIrregularMedio(){
        // This read gives "0_0_0" until the matching setter is called.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_irregular_medio","0_0_0");
    }
    void setEstadisticasIrregularMedio(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_irregular_medio", estadisticas);
        editor.apply();
    }
    String getEstadisticasIrregularDificil(){
        // The irregular difficult level is stored apart from its classic counterpart.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_irregular_dificil","0_0_0");
    }
    void setEstadisticasIrregularDificil(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_irregular_dificil", estadisticas);
        editor.apply();
    }
    String getEstadisticasIrregularExperto(){
        // This accessor follows the same default and key pattern as the other irregular levels.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_irregular_experto","0_0_0");
    }
    void setEstadisticasIrregularExperto(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_irregular_experto", estadisticas);
        editor.apply();
    }
    String getEstadisticasIrregularMaestro(){
        // Reading this unsaved level gives "0_0_0".
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_irregular_maestro","0_0_0");
    }
    void setEstadisticasIrregularMaestro(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_irregular_maestro", estadisticas);
        editor.apply();
    }
    String getEstadisticasIrregularGranMaestro(){
        // Uses the same joined "granmaestro" spelling as the classic key, with the irregular
        // prefix.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getString("estadisticas_irregular_granmaestro","0_0_0");
    }
    void setEstadisticasIrregularGranMaestro(String estadisticas){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("estadisticas_irregular_granmaestro", estadisticas);
        editor.apply();
    }

    // GIFT NO SUPERADO

    int getGiftNoSuperado(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Returns 0 when no value has been saved. The setter stores any int without checks.
        return datos.getInt("gift_no_superado",0);
    }
    void setGiftNoSuperado(int numero){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("gift_no_superado", numero);
        editor.apply();
    }

    // NOMBRE DEL USUARIO

    String getNombre(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Returns an empty string when no user name has been saved.
        return datos.getString("nombre_usuario","");
    }
    void setNombre(String nombre){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("nombre_usuario", nombre);
        editor.apply();
    }

    // TEMA PRIMERA VEZ
    // si la app se ha abierto por primera vez

    boolean getPrimeraVez(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Returns true until setPrimeraVez(false) is stored, so a fresh install reads as a first
        // launch.
        return datos.getBoolean("primera_vez",true);
    }
    void setPrimeraVez(boolean valor){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("primera_vez", valor);
        editor.apply();
    }

    // TEMA MODO OSCURO

    boolean getModoOscuro(){
        // Both this getter and setModoOscuro use the key "tema_claro", so they stay consistent
        // with each other. The default is false.
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getBoolean("tema_claro",false);
    }
    void setModoOscuro(boolean valor){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        // The value is stored exactly as given. No inversion happens between the method name and
        // the key.
        editor.putBoolean("tema_claro", valor);
        editor.apply();
    }

    /** RETOS (claves ligadas a la fecha guardada) */

    // FECHA DEL RETO

    String getRetoFecha(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The key is the prefix joined directly to the saved date, with no separator. For a saved
        // date D, the key is "reto_fechaD". A date with no entry gives an empty string.
        return datos.getString("reto_fecha"+getFecha(),"");
    }
    /**
     * The setter takes no argument. It stores the current date under that date's own key, so
     * afterwards getRetoFecha returns the same text as getFecha until the date changes.
     */
    void setRetoFecha(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        // getFecha is read twice here: once for the key and once for the value. Both give the same
        // text unless the date is changed between the two reads.
        editor.putString("reto_fecha"+getFecha(), getFecha());
        editor.apply();
    }

    // RETO ROMPEHIELOS

    String getRetoRompehielosMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // Each saved date has its own rompehielos entry. Switching to a new date makes this return
        // an empty string until something is written for that date.
        return datos.getString("reto_rompehielos"+getFecha(),"");
    }
    /**
     * Despite its name, the mes parameter is stored under the current date's key. It is not a
     * month key of its own.
     */
    void setRetoRompehielosMes(String mes){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("reto_rompehielos"+getFecha(), mes);
        editor.apply();
    }

    /**
     * The passed flag is also tied to the date. Every newly saved date starts out as not passed,
     * and earlier dates keep their own flags.
     */
    boolean getRetoRompehielosSuperadoMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getBoolean("reto_rompehielos_superado"+getFecha(),false);
    }
    /**
     * Writes the passed flag only for the date currently returned by getFecha. Calling setFecha
     * first changes which entry this updates.
     */
    void setRetoRompehielosSuperadoMes(Boolean valor){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("reto_rompehielos_superado"+getFecha(), valor);
        editor.apply();
    }

    // RETO TRES FILAS

    String getRetoTresFilasMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The three-rows challenge uses the same per-date key scheme as rompehielos, with the
        // prefix "reto_tres_filas".
        return datos.getString("reto_tres_filas"+getFecha(),"");
    }
    /**
     * Stores the given string under "reto_tres_filas" plus the current date. Nothing is checked.
     */
    void setRetoTresFilasMes(String mes){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("reto_tres_filas"+getFecha(), mes);
        editor.apply();
    }

    /**
     * The prefixes "reto_tres_filas" and "reto_tres_filas_superado" differ, so the string entry
     * and the boolean entry for one date have distinct keys.
     */
    boolean getRetoTresFilasSuperadoMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getBoolean("reto_tres_filas_superado"+getFecha(),false);
    }
    /**
     * Null unboxes here as well. Only the entry for the current date changes.
     */
    void setRetoTresFilasSuperadoMes(Boolean valor){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("reto_tres_filas_superado"+getFecha(), valor);
        editor.apply();
    }

    // RETO TRES COLUMNAS

    String getRetoTresColumnasMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The three-columns challenge uses the same per-date scheme with its own prefix, so its
        // entries are separate from the rows entries.
        return datos.getString("reto_tres_columnas"+getFecha(),"");
    }
    /**
     * Saves the given text for the current date only. A later setFecha hides this value from
     * getRetoTresColumnasMes.
     */
    void setRetoTresColumnasMes(String mes){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("reto_tres_columnas"+getFecha(), mes);
        editor.apply();
    }

    /**
     * Returns false for any date on which setRetoTresColumnasSuperadoMes has not been called.
     */
    boolean getRetoTresColumnasSuperadoMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getBoolean("reto_tres_columnas_superado"+getFecha(),false);
    }
    /**
     * Records the result only under the current date's key.
     */
    void setRetoTresColumnasSuperadoMes(Boolean valor){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("reto_tres_columnas_superado"+getFecha(), valor);
        editor.apply();
    }

    // RETO TRES BLOQUES

    String getRetoTresBloquesMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        // The three-blocks challenge repeats the per-date string entry with the prefix
        // "reto_tres_bloques". It returns an empty string when nothing is saved.
        return datos.getString("reto_tres_bloques"+getFecha(),"");
    }
    /**
     * Overwrites this date's blocks entry. Entries for other dates are left unchanged.
     */
    void setRetoTresBloquesMes(String mes){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putString("reto_tres_bloques"+getFecha(), mes);
        editor.apply();
    }

    /**
     * Returns false by default, so a date reads as not passed until the setter records true.
     */
    boolean getRetoTresBloquesSuperadoMes(){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        return datos.getBoolean("reto_tres_bloques_superado"+getFecha(),false);
    }
    /**
     * Like every Reto setter, this reads getFecha to build the key. The date must already be saved
     * for the result to land on the intended day's entry.
     */
    void setRetoTresBloquesSuperadoMes(Boolean valor){
        SharedPreferences datos = context.getSharedPreferences("zorro_sudoku", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datos.edit();
        editor.putBoolean("reto_tres_bloques_superado"+getFecha(), valor);
        editor.apply();
    }
}
