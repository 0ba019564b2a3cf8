package lormetor.sudoku;

//Clase usada para almacenar las posiciones a deshacer
public class DeshacerDatos {
    /**
     * One undo record. The constructor's nota argument is stored as valor_nuevo and returned by
     * getValorAhora.
     */
    int celda ,valor_anterior, valor_nuevo;
    DeshacerDatos(int celda, int valor, int nota){
        this.celda=celda;
        this.valor_anterior =valor;
        this.valor_nuevo =nota;
    }
    int getCelda() {return celda;}
    int getValorAntes() {return valor_anterior;}
    int getValorAhora() {return valor_nuevo;}
}
