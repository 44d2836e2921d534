package tmtemplate.tmUtils;

/** Ein Name mit seinem Text. */
public record TmString(String name, String text) {
}
