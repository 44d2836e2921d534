/*
 * Static startup state. It parses the -lang argument, puts the data directory under user.home,
 * picks the UI language and loads its texts with en as the fallback. The chosen language persists
 * in sprache.txt inside the data directory. parseArgs sets the directory that the other methods
 * read, so it must run first.
 */
package tmtemplate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

public class TmTemplate {
	public static String DEMO_PRO = "";
	public static String ARGS_LANG = "";

	//Datenverzeichnis und Name des Datenbestands
	static File datenVerz;
	static String dataName;
	//Texte der gewaehlten Sprache, fehlende aus "en"
	static Properties texte = new Properties();

	public static void parseArgs(String[] args, String datenPfad) {
		// datenPfad is relative to the home directory; for example "Vendor/lage" becomes
		// <home>/Vendor/lage.
		datenVerz = new File(System.getProperty("user.home"), datenPfad);
		// Reset on every call, so a later call without -lang drops the earlier value; with several
		// -lang options the last one wins.
		ARGS_LANG = "";
		for (String arg : args) {
			if (arg.startsWith("-lang=")) ARGS_LANG = arg.substring(6);
		}
	}

	public static void initStandard(String name) {
		datenVerz.mkdirs();
		dataName = name;
	}

	public static void selectLang(List list) {
		selectLang(list, false);
	}

	public static void selectLang(List list, boolean dialog) {
		String lang = ARGS_LANG;
		// Order of choice: the -lang argument, then the saved sprache.txt, then the system
		// language, then en; each counts only if list contains it. Example: no -lang, saved "de",
		// list [de, en] gives de.
		if (!list.contains(lang)) {
			lang = gewaehlteSprache();
			if (!list.contains(lang)) {
				final String system = Locale.getDefault().getLanguage();
				lang = list.contains(system) ? system : "en";
				// The dialog opens only when neither the argument nor the saved choice fits. A
				// pick is saved; cancelling keeps the fallback unsaved.
				if (dialog) {
					final Object antwort = JOptionPane.showInputDialog(null, "Language", "Language", JOptionPane.QUESTION_MESSAGE, null, list.toArray(), lang);
					if (antwort != null) {
						setSprache(antwort.toString());
						return;
					}
				}
			}
		}
		// Missing keys fall through to en via the Properties defaults, so a language without its
		// own resource file gets only en texts.
		texte = laden(lang, laden("en", null));
	}

	/** Waehlt die Sprache und behaelt sie fuer die naechsten Starts. */
	public static void setSprache(String lang) {
		try {
			// Needs the data directory to exist; initStandard creates it.
			Files.writeString(spracheDatei().toPath(), lang);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		texte = laden(lang, laden("en", null));
	}

	private static String gewaehlteSprache() {
		try {
			return spracheDatei().exists() ? Files.readString(spracheDatei().toPath()).trim() : "";
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static File spracheDatei() {
		return new File(datenVerz, "sprache.txt");
	}

	private static Properties laden(String lang, Properties standard) {
		final Properties properties = new Properties(standard);
		try (InputStream in = TmTemplate.class.getResourceAsStream("/texte_" + lang + ".properties")) {
			if (in != null) properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return properties;
	}

	public static boolean isUwpStart() {
		return TmTemplate.class.getProtectionDomain().getCodeSource().getLocation().getPath().contains("WindowsApps");
	}

	public static void translateDataboxTabelle(TmController controller, int tabNr, int sub, int... felder) {
		for (DataboxZeile zeile : controller.getData().getTabelle(tabNr, sub).getZeilen()) {
			for (int feld : felder) {
				// Replaces each listed field with its translation; a value without a text stays
				// unchanged, because s returns the key.
				zeile.set(feld, controller.s(zeile.get(feld)));
			}
		}
		controller.getData().speichern();
	}

	public static boolean istTestVersion(TmController controller) {
		return "demo".equals(DEMO_PRO);
	}
}
