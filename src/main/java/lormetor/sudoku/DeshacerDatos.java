package lormetor.sudoku;

//Clase usada para almacenar las posiciones a deshacer
public class DeshacerDatos {
    /**
     * One undo record: the cell, the value it held before and the new value, which getValorAhora
     * returns.
     */
    int celda ,valor_anterior, valor_nuevo;
    DeshacerDatos(int celda, int valor_anterior, int valor_nuevo){
        this.celda=celda;
        this.valor_anterior =valor_anterior;
        this.valor_nuevo =valor_nuevo;
    }
    int getCelda() {return celda;}
    int getValorAntes() {return valor_anterior;}
    int getValorAhora() {return valor_nuevo;}
}
