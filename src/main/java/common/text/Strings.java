package common.text;

/** String helpers shared by the generated binding code. */
public class Strings {

    public static String concat(String text, Object value) {
        return text + value;
    }
}
