/*
 * Compares rows field by field in the configured order; the first field that differs decides, and
 * the result is reversed when its direction is 1.
 */
package tmtemplate.databox.tabelle;

import java.util.Comparator;

import tmtemplate.databox.DataboxZeile;

/** Die Sortierung einer Tabelle: die Felder nacheinander. */
public class TabellenSortierung extends TabellenLayout implements Comparator<DataboxZeile> {
	//wird nur gespeichert
	private final boolean standard;
	private final TabellenSortierungsFeld[] felder;

	public TabellenSortierung(int tabNr, int sub, String version, boolean standard, TabellenSortierungsFeld[] felder) {
		super(tabNr, sub, version);
		this.standard = standard;
		this.felder = felder;
	}

	@Override
	public int compare(DataboxZeile zeile1, DataboxZeile zeile2) {
		for (TabellenSortierungsFeld feld : felder) {
			// Plain String comparison, so "10" sorts before "9", and a missing field compares as
			// "".
			final int ergebnis = zeile1.get(feld.feld()).compareTo(zeile2.get(feld.feld()));
			if (ergebnis != 0) return feld.richtung() == 1 ? -ergebnis : ergebnis;
		}
		return 0;
	}
}
