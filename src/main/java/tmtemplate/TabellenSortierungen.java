package tmtemplate;

import tmtemplate.databox.tabelle.TabellenSortierung;

/**
 * Sort layouts for each table and sub, found through TabellenListe's tabNr*1000+sub key.
 */
public class TabellenSortierungen extends TabellenListe<TabellenSortierung> {
	TabellenSortierungen(Data data) {
		super(data);
	}

	public TabellenSortierung getTabellenSortierungNachTabNr(int tabNr, int sub) {
		return get(tabNr, sub);
	}
}
