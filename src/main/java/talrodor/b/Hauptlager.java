package talrodor.b;

import talrodor.LageController;
import tmtemplate.databox.DataboxZeile;

/** Einmaliger Schritt 2: legt das Hauptlager an (Tabelle 761, "-1" in Feld 0), wenn es fehlt. */
public class Hauptlager {
	public static void anlegen(LageController controller) {
		for (DataboxZeile zeile : controller.getData().getTabelle(761, 0).getZeilen()) {
			if (zeile.get(0).equals("-1")) return;
		}
		final DataboxZeile lager = new DataboxZeile();
		controller.getData().insertTabelle(761, lager);
		lager.set(0, "-1");
		controller.getData().updateTabelle(761, lager);
	}
}
