package tmtemplate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tmtemplate.tmUtils.TmString;

/** Die Vorlagen im Datenbestand, je Name. */
public class DataVorlagen implements Serializable {
	private final Map<String, String> vorlagen = new HashMap<>();

	/** Speichert jede Vorlage, die noch fehlt; eine gespeicherte bleibt. */
	public void initVorlagen(TmController controller, List<TmString> orginal) {
		for (TmString vorlage : orginal) {
			vorlagen.putIfAbsent(vorlage.name(), vorlage.text());
		}
		controller.getData().speichern();
	}

	public String getVorlage(String name) {
		return vorlagen.get(name);
	}
}
