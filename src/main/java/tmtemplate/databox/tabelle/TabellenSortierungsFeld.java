package tmtemplate.databox.tabelle;

import java.io.Serializable;

/** Sortiert nach dem Feld der Zeile; richtung 0 aufsteigend, 1 absteigend. */
public record TabellenSortierungsFeld(int feld, int richtung) implements Serializable {
}
