package tmtemplate;

import tmtemplate.databox.tabelle.TabellenColumns;

/**
 * Column layouts for each table and sub, stored and found through TabellenListe.
 */
public class TabellenSpalten extends TabellenListe<TabellenColumns> {
	TabellenSpalten(Data data) {
		super(data);
	}

	public TabellenColumns getTabellenColumnNachTabNr(int tabNr, int sub) {
		return get(tabNr, sub);
	}
}
