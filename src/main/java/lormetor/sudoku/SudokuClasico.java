/*
 * Builds a 9x9 sudoku grid from a fixed list of flattened 81-cell grids and then disguises it,
 * using one caller-supplied number. The remainder of that number picks the grid and the quotient
 * picks one of ten symmetry transforms. Four disjoint pairs of digits are then swapped at random.
 * Every transform works through a temporary board that is copied back into sudoku. The digit swap
 * draws from the shared bomboNumeros pool, and callers read cells afterwards through DamePosicion.
 */
package lormetor.sudoku;

import java.util.ArrayList;
import java.util.Random;

public class SudokuClasico {
		/**
		 * Each entry is one grid stored row-major as 81 values; both 1-9 and 11-19 occur, and the
		 * code treats v+10 as a tagged form of digit v.
		 */
		ArrayList<int []> sudokus_clasicos; 
		/**
		 * Working grid indexed [row][column], filled by the constructor and rewritten in place by
		 * each transform.
		 */
		int[][] sudoku;
		
		
			/**
			 * numero_aleatorio must be non-negative: a negative value makes seleccionado negative
			 * and the get call throws.
			 */
			SudokuClasico(int numero_aleatorio) {
			sudokus_clasicos = new ArrayList<int []>();
			sudokus_clasicos.add(new int[] {11,6,7,14,8,5,3,19,2,2,3,9,6,7,1,18,4,5,8,4,15,13,12,9,11,7,6,7,18,2,19,3,14,15,6,1,9,11,14,18,5,6,12,3,7,3,5,6,12,1,17,9,8,4,5,12,8,7,16,3,4,1,19,16,9,13,1,4,12,7,5,18,4,17,1,5,9,8,6,2,13});
			sudokus_clasicos.add(new int[] {7,2,14,6,8,19,1,5,13,5,1,13,12,4,7,16,8,19,19,8,16,11,5,13,7,14,2,11,5,18,4,6,2,3,9,7,4,17,2,9,13,8,5,11,16,6,3,9,7,1,15,14,2,8,3,14,5,8,12,6,9,7,1,18,9,1,13,17,4,12,6,15,2,6,17,5,9,1,8,3,4});
			sudokus_clasicos.add(new int[] {3,5,18,11,2,6,19,17,14,1,14,7,15,9,8,3,2,16,19,6,2,3,14,17,11,5,8,5,9,4,6,3,1,2,8,17,16,12,11,18,17,19,5,4,3,7,18,3,4,5,2,16,1,9,8,1,5,19,16,14,7,3,2,2,3,19,7,8,5,14,6,1,4,7,16,2,11,3,8,9,15});
			sudokus_clasicos.add(new int[] {7,4,13,5,8,1,2,9,16,5,16,1,13,12,19,8,4,7,19,2,18,14,6,7,1,5,13,8,11,2,6,5,13,4,7,9,3,5,19,7,4,2,6,18,1,6,17,4,11,19,8,5,3,12,1,8,6,9,3,15,17,2,4,14,9,5,12,7,16,3,11,8,2,3,7,8,1,14,19,6,15});
			sudokus_clasicos.add(new int[] {14,6,11,19,8,17,2,5,13,9,3,18,1,15,2,6,7,4,5,12,17,14,6,3,9,8,1,2,8,14,17,9,1,3,6,5,11,5,13,6,4,18,7,9,2,7,9,6,2,3,5,14,11,8,18,1,2,3,7,16,15,4,9,6,4,5,18,2,9,11,13,7,3,17,19,5,1,4,8,2,6});
			sudokus_clasicos.add(new int[] {1,8,15,9,13,7,14,2,16,7,4,16,11,5,12,19,3,8,3,19,2,18,6,4,5,17,1,2,13,1,4,9,5,8,6,17,15,7,9,16,2,8,1,4,3,14,6,8,3,7,11,2,5,9,19,12,7,5,8,6,13,11,14,6,1,3,2,14,19,7,18,15,18,5,14,7,1,3,6,9,2});
			sudokus_clasicos.add(new int[] {7,13,4,12,16,9,18,5,1,18,15,9,1,13,7,12,6,14,1,6,12,5,14,8,3,17,9,9,7,11,8,5,4,6,2,3,6,2,3,19,7,11,4,18,5,14,18,5,13,2,6,9,1,17,13,1,17,4,8,12,5,9,6,5,19,8,16,1,3,7,4,2,12,4,6,7,9,15,11,3,8});
			sudokus_clasicos.add(new int[] {8,7,11,16,15,19,2,3,14,6,5,2,4,3,8,9,1,7,9,4,13,11,7,12,5,16,8,4,1,15,7,2,6,8,19,13,17,9,8,15,4,3,11,2,6,13,12,6,18,9,1,4,7,5,5,8,19,2,16,17,13,4,1,2,6,4,13,11,5,17,8,9,11,3,7,19,18,4,16,5,2});
			sudokus_clasicos.add(new int[] {12,5,6,3,11,17,18,4,9,3,8,4,12,6,9,15,1,17,7,19,1,8,14,5,6,2,3,5,7,8,14,9,12,1,3,16,6,1,2,5,17,3,4,19,8,14,13,19,1,8,6,2,7,5,9,16,15,17,2,4,3,8,1,8,4,13,19,5,11,17,6,2,11,12,7,6,3,8,9,15,4});
			sudokus_clasicos.add(new int[] {16,4,15,8,9,13,12,7,1,8,2,9,11,6,7,3,4,5,3,1,7,5,12,4,6,18,9,11,8,6,9,15,12,14,13,17,14,5,2,17,3,1,18,19,16,17,9,3,6,14,8,1,5,2,2,16,4,3,7,5,9,11,8,5,3,1,12,18,19,7,6,4,9,7,18,4,1,6,5,2,13});
			sudokus_clasicos.add(new int[] {5,2,13,7,6,4,11,9,8,6,18,14,15,9,1,13,2,7,7,11,9,13,8,2,5,16,14,11,4,2,18,3,17,6,15,19,3,6,5,4,12,19,7,18,1,19,7,18,6,1,15,2,14,3,12,3,16,9,7,8,4,11,5,8,5,1,2,4,3,19,17,6,14,9,7,1,5,6,8,3,2});
			sudokus_clasicos.add(new int[] {8,4,15,3,6,9,1,2,17,3,2,1,7,14,5,16,8,9,6,19,7,8,12,11,13,5,4,14,18,2,6,1,13,9,7,5,1,7,16,15,19,8,4,3,2,5,3,19,4,17,2,8,6,1,12,1,3,19,8,7,5,14,16,17,6,8,1,5,14,2,9,3,19,5,4,2,3,6,7,11,18});
			sudokus_clasicos.add(new int[] {8,7,14,11,2,6,13,19,5,16,9,5,17,13,4,2,8,1,3,1,2,8,5,9,6,14,17,1,5,17,3,8,2,19,6,4,12,3,6,4,9,15,7,11,8,19,14,8,6,11,7,15,13,2,17,8,9,5,6,1,14,12,3,5,6,1,2,14,13,8,7,19,4,2,13,19,7,18,1,5,6});
			sudokus_clasicos.add(new int[] {11,6,7,14,8,5,3,19,2,2,3,9,6,7,1,18,4,5,8,4,15,13,12,9,11,7,6,7,18,2,19,3,14,15,6,1,9,11,14,18,5,6,12,3,7,3,5,6,12,1,17,9,8,4,5,12,8,7,16,3,4,1,19,16,9,13,1,4,12,7,5,18,4,17,1,5,9,8,6,2,13});
			sudokus_clasicos.add(new int[] {7,3,9,5,4,8,11,2,6,5,11,6,13,9,2,18,7,14,18,4,12,16,7,1,5,19,13,11,19,13,4,6,17,2,18,15,12,6,7,9,8,5,4,13,11,4,8,15,1,2,13,9,6,7,16,5,1,12,3,9,7,14,18,3,12,8,7,1,4,16,5,9,9,17,4,8,15,6,3,1,2});
			sudokus_clasicos.add(new int[] {9,7,8,1,6,13,4,2,15,15,16,1,7,2,4,3,18,19,14,2,13,9,5,8,1,17,6,2,5,9,18,17,11,6,4,3,8,14,7,5,3,6,12,19,1,1,13,6,2,14,9,18,5,7,17,8,14,3,1,5,19,6,12,6,11,5,4,19,2,17,3,8,3,9,12,16,8,7,5,1,14});
			sudokus_clasicos.add(new int[] {16,5,3,18,9,1,4,17,12,2,1,14,6,7,3,8,5,19,17,8,9,4,2,15,6,13,11,9,2,11,17,5,4,3,16,8,8,16,17,3,1,19,5,2,4,13,4,5,2,6,8,9,1,7,4,7,2,5,8,16,1,19,3,5,9,18,11,3,2,7,4,6,11,13,6,9,14,17,2,18,5});
			sudokus_clasicos.add(new int[] {7,8,9,15,4,3,1,16,12,11,2,14,7,9,6,18,15,3,3,5,6,8,1,2,17,9,14,2,17,3,16,8,14,5,1,19,14,6,15,9,2,11,3,18,17,8,19,1,3,17,5,4,2,6,5,13,8,2,6,17,9,4,11,9,1,12,14,3,8,6,7,15,16,4,17,1,5,9,2,3,18});
			sudokus_clasicos.add(new int[] {9,5,6,2,3,8,14,7,11,12,3,7,14,9,1,8,16,5,8,1,14,6,15,17,3,12,9,3,2,9,18,7,16,15,1,4,4,17,8,5,1,13,6,9,12,1,16,5,9,14,2,7,13,8,15,8,2,13,6,9,1,14,7,7,9,13,11,18,4,2,15,6,6,14,11,7,12,5,9,8,13});
			sudokus_clasicos.add(new int[] {6,3,8,2,11,9,5,14,17,4,9,2,6,7,5,8,1,13,15,1,17,18,4,13,6,2,9,1,6,3,19,8,12,7,15,4,9,18,5,4,6,7,1,3,2,12,17,4,15,3,1,9,18,16,7,12,9,1,15,4,3,6,8,8,4,11,3,9,16,2,17,5,13,15,6,17,2,8,14,19,1});
			sudokus_clasicos.add(new int[] {4,8,12,3,6,11,5,7,19,9,3,7,4,8,15,16,2,1,1,5,16,12,9,7,18,4,13,5,16,4,8,12,3,1,9,7,2,17,11,5,14,9,3,8,6,3,19,18,7,1,6,4,15,12,18,1,3,9,7,4,2,16,5,7,14,15,6,13,2,19,1,8,6,2,9,11,5,8,7,3,4});
			sudokus_clasicos.add(new int[] {18,5,2,14,1,9,7,3,16,1,19,3,7,5,16,2,18,14,16,17,4,12,13,8,9,1,5,4,8,5,3,12,11,16,9,7,13,12,7,9,6,4,8,15,1,9,1,6,5,8,17,4,2,3,7,13,18,6,19,5,11,4,2,15,4,11,8,17,2,3,6,19,2,6,9,1,4,3,5,7,8});
			sudokus_clasicos.add(new int[] {5,18,12,13,7,9,11,4,16,6,1,13,5,2,14,18,9,7,17,9,4,1,6,8,2,15,3,3,16,5,18,1,12,9,7,14,2,7,1,19,4,6,3,8,5,8,14,9,17,3,15,6,1,12,14,2,7,6,9,1,5,3,18,1,3,18,12,5,7,4,6,9,19,5,6,4,8,13,7,12,1});
			sudokus_clasicos.add(new int[] {6,7,4,2,5,3,1,19,8,1,9,18,4,17,6,5,12,3,5,12,13,9,11,18,17,6,4,7,16,9,15,14,1,8,3,2,18,11,5,3,12,9,4,7,6,4,3,12,8,6,7,9,1,15,3,14,7,1,18,2,16,5,9,9,8,11,6,13,5,2,14,17,2,5,6,7,9,4,13,18,1});
			sudokus_clasicos.add(new int[] {6,18,13,7,2,1,5,4,9,11,14,5,19,6,8,7,13,12,7,2,9,4,5,3,16,8,1,4,1,18,6,9,7,2,15,13,5,16,2,8,3,14,1,9,7,19,3,17,2,11,5,8,6,14,8,7,16,11,4,9,3,2,15,2,5,4,3,7,16,9,11,8,13,19,1,15,18,2,4,7,6});
			sudoku = new int[9][9];
			// With the 25 grids listed, an input of 137 picks index 12.
			int seleccionado = numero_aleatorio % sudokus_clasicos.size();
			// i/9 gives the row and i%9 the column, so i=10 lands at row 1, column 1.
			for (int i=0;i<81;i++)
				sudoku[i/9][i%9]=sudokus_clasicos.get(seleccionado)[i];
			int numero_aleatorio_2=numero_aleatorio;
			// Reducing below 10*size keeps the quotient in 0..9; 600 becomes 100, giving quotient
			// 4 and a horizontal mirror, while 137 gives quotient 5 and a vertical flip.
			if (numero_aleatorio_2>=10*sudokus_clasicos.size())
				numero_aleatorio_2=numero_aleatorio_2%(10*sudokus_clasicos.size());
			// Quotient 0 matches no case, so that grid keeps its stored orientation.
			switch(numero_aleatorio_2/sudokus_clasicos.size()) {
			case 1:
				Rotar90Izquierda();
				break;
			case 2:
				Rotar90Derecha();
				break;
			case 3:
				Rotar180();
				break;
			case 4:
				InvertirHorizontal();
				break;
			case 5:
				InvertirVertical();
				break;
			case 6:
				// The net effect is a transpose: cell (i,j) ends at (j,i).
				Rotar90Izquierda();
				InvertirVertical();
				break;
			case 7:
				// The net effect mirrors across the anti-diagonal: cell (i,j) ends at (8-j,8-i).
				Rotar90Izquierda();
				InvertirHorizontal();
				break;
			case 8:
				Rotar90Derecha();
				InvertirVertical();
				break;
			case 9:
				Rotar90Derecha();
				InvertirHorizontal();
				break;
				
			}
			InterCambiarNumeros();
			}
			
			/**
			 * x is the row and y the column; the value returned may be in the +10 tagged form.
			 */
			int DamePosicion(int x,int y) {
				return sudoku[x][y];
			}
			/**
			 * Pool shared by CrearBombo, which refills it, and DameNumero, which removes from it.
			 */
			ArrayList <Integer> bomboNumeros = new ArrayList<Integer>();
			void InterCambiarNumeros() {
				// The pool holds 0..8 and the four pairs draw eight distinct values, so the pairs
				// never overlap, the pool never runs empty, and one digit is left unchanged.
				CrearBombo(9);
				// Swap four random digit pairs, in both the plain and the +10 encoded cells
				for (int i=0;i<4;i++) {
					// Adding 1 maps the pool range 0..8 to digits 1..9; x and y always differ
					// because draws are without replacement.
					int x=DameNumero()+1;
					int y=DameNumero()+1;
					for (int a=0;a<9;a++)
						for (int b=0;b<9;b++) {
							// The else-if chain changes each cell at most once per pair; with
							// separate ifs a cell turned from x into y would then be turned back
							// into x.
							if (sudoku[a][b]==x) sudoku[a][b]=y;
							else
							if (sudoku[a][b]==y) sudoku[a][b]=x;
							else
							if (sudoku[a][b]==x+10) sudoku[a][b]=y+10;
							else
							if (sudoku[a][b]==y+10) sudoku[a][b]=x+10;
						}
					}
				}
			
			void Rotar90Izquierda() {
				int[][] tablero_temporal;
				// A separate board is needed because writing straight into sudoku would overwrite
				// cells not yet read.
				tablero_temporal = new int[9][9];
				for (int i=0;i<9;i++) 
					for (int j=0;j<9;j++)
						tablero_temporal[8-j][i]=sudoku[i][j];
				// Copies values into the existing rows of sudoku rather than replacing the row
				// arrays.
				for (int i=0;i<9;i++)
					System.arraycopy(tablero_temporal[i], 0, sudoku[i], 0, 9);
			}
			void Rotar90Derecha() {
				int[][] tablero_temporal;
				tablero_temporal = new int[9][9];
				for (int i=0;i<9;i++) 
					for (int j=0;j<9;j++)
						tablero_temporal[j][8-i]=sudoku[i][j];
				for (int i=0;i<9;i++)
					System.arraycopy(tablero_temporal[i], 0, sudoku[i], 0, 9);
			}
			void Rotar180() {
				int[][] tablero_temporal;
				tablero_temporal = new int[9][9];
				for (int i=0;i<9;i++) 
					for (int j=0;j<9;j++)
						tablero_temporal[8-i][8-j]=sudoku[i][j];
				for (int i=0;i<9;i++)
					System.arraycopy(tablero_temporal[i], 0, sudoku[i], 0, 9);
			}
			void InvertirHorizontal() {
				int[][] tablero_temporal;
				tablero_temporal = new int[9][9];
				for (int i=0;i<9;i++) 
					for (int j=0;j<9;j++)
						tablero_temporal[i][8-j]=sudoku[i][j];
				for (int i=0;i<9;i++)
					System.arraycopy(tablero_temporal[i], 0, sudoku[i], 0, 9);
			}
			void InvertirVertical() {
				int[][] tablero_temporal;
				tablero_temporal = new int[9][9];
					for (int i=0;i<9;i++)
						System.arraycopy(sudoku[i], 0, tablero_temporal[8-i], 0, 9);
				for (int i=0;i<9;i++)
					System.arraycopy(tablero_temporal[i], 0, sudoku[i], 0, 9);
			}
			void CrearBombo(int cantidad_numeros) {
				// Clearing first keeps repeated calls from piling up old values.
				bomboNumeros.clear();
				for (int i=0;i<cantidad_numeros;i++)
					bomboNumeros.add(i);
			}
			/**
			 * Returns a random remaining value and removes it, so repeated calls never repeat a
			 * value until the pool is refilled; on an empty pool nextInt(0) throws
			 * IllegalArgumentException.
			 */
			int DameNumero(){
		        // A fresh Random is built on every call rather than kept as a field.
		        Random aleatorio = new Random();
				int posicion = aleatorio.nextInt(bomboNumeros.size());
				int numeroSeleccionado = bomboNumeros.get(posicion);
				bomboNumeros.remove(posicion);
				return numeroSeleccionado;
			}			
		}
