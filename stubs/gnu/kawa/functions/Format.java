// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: format with ~A directives (display the next
// argument) and ~~ (a tilde), the ones the screens use.
package gnu.kawa.functions;

/**
 * Only ~A and ~~ work here; other directives, such as ~S or ~D, which Kawa handles, throw
 * IllegalArgumentException.
 */
public class Format {
    public static String formatToString(int flags, Object format, Object... args) {
        String text = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '~' && i + 1 < text.length()) {
                char directive = text.charAt(++i);
                if (directive == 'A' || directive == 'a') {
                    out.append(args[next++]);
                    continue;
                }
                if (directive != '~') {
                    throw new IllegalArgumentException("format directive ~" + directive + " is not supported");
                }
            }
            out.append(c);
        }
        return out.toString();
    }
}
