/*
 * Column layout of one table and sub. Each Spalte maps a row field to a named column with a
 * position, width, alignment and display format.
 */
package tmtemplate.databox.tabelle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import tmtemplate.databox.DataboxZeile;

public class TabellenColumns extends TabellenLayout {
	private final List<Spalte> spalten = new ArrayList<>();

	public TabellenColumns(int tabNr, int sub, String version) {
		super(tabNr, sub, version);
	}

	public void addColumn(int feld, String name, int position, int breite, int ausrichtung, int format) {
		spalten.add(new Spalte(feld, name, position, breite, ausrichtung, format));
	}

	/** Die sichtbaren Spalten (Position ab 0) nach Position. */
	public List<Spalte> getSichtbar() {
		// A negative position hides a column; positions 1, -1, 0 give the columns at 0 and then 1.
		// toList returns an unmodifiable list.
		return spalten.stream().filter(spalte -> spalte.position() >= 0).sorted(Comparator.comparingInt(Spalte::position)).toList();
	}

	public record Spalte(int feld, String name, int position, int breite, int ausrichtung, int format) implements Serializable {
		/** Format 1 und 2: Datum und Zeit eines gespeicherten Zeitstempels; sonst der Text. */
		public String anzeige(DataboxZeile zeile) {
			final String wert = zeile.get(feld);
			// Only a full yyyy-MM-dd HH:mm:ss value is split: format 1 takes the first 10
			// characters, format 2 everything from index 11. Any other text, including "", shows
			// unchanged.
			if (istZeitstempel() && wert.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {
				return format == 1 ? wert.substring(0, 10) : wert.substring(11);
			}
			return wert;
		}

		public boolean istZeitstempel() {
			return format == 1 || format == 2;
		}
	}
}
