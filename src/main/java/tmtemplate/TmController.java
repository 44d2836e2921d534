/*
 * Base controller. It opens the data store when constructed, then serves translated texts, stored
 * settings and the main window to the rest of the program.
 */
package tmtemplate;

import javax.swing.JFrame;

/** Basis der Controller: Datenbestand, Texte, Einstellungen und Hauptfenster. */
public class TmController {
	private final Data data;
	private final String programm;
	private final String version;
	private JFrame gui;

	public TmController(String programm, String version) {
		data = Data.oeffnen();
		this.programm = programm;
		this.version = version;
	}

	public Data getData() {
		return data;
	}

	public String s(String key) {
		// A key without text in the chosen language or in en returns itself.
		return TmTemplate.texte.getProperty(key, key);
	}

	public String getTitel() {
		return s(programm) + " " + version;
	}

	public String getDBEinstellung(String key) {
		return data.einstellungen.get(key);
	}

	public void setDBEinstellung(String key, String wert) {
		data.einstellungen.put(key, wert);
		// Every change to a setting rewrites the whole data file.
		data.speichern();
	}

	public JFrame getGui() {
		return gui;
	}

	public void setGui(JFrame gui) {
		this.gui = gui;
	}

	public static boolean isMacOs() {
		return System.getProperty("os.name").startsWith("Mac");
	}
}
