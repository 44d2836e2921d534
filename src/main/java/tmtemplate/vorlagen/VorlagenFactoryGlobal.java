/*
 * Returns the built-in delivery templates as strings: an XHTML page that links delivery.css, and
 * two stylesheets, one for the screen and one for files.
 */
package tmtemplate.vorlagen;

/** Die Originale der Lieferschein-Vorlagen. */
public class VorlagenFactoryGlobal {
	public static String getVorlage_delivery_xhtml() {
		return """
				<?xml version="1.0" encoding="UTF-8"?>
				<html xmlns="http://www.w3.org/1999/xhtml">
				<head><title>Delivery</title><link rel="stylesheet" type="text/css" href="delivery.css"/></head>
				<body><h1>Delivery</h1></body>
				</html>
				""";
	}

	public static String getVorlage_delivery_screen_css() {
		return "body { font-family: sans-serif; margin: 1em; }\n";
	}

	public static String getVorlage_delivery_file_css() {
		// The font URL is relative, so ARIALUNI.TTF is looked up next to the document that uses
		// this stylesheet.
		return """
				@font-face { font-family: "Arial Unicode MS"; src: url("ARIALUNI.TTF"); }
				body { font-family: "Arial Unicode MS"; }
				""";
	}
}
