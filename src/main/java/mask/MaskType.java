package mask;

/**
 * The input masks a MaskWatcher can apply; each '#' takes one digit.
 */
public enum MaskType {
    /** CPF: 000.000.000-00 */
    CPF("###.###.###-##", "###.###.###-##"),
    /** Phone with area code: (00) 0000-0000, or (00) 00000-0000 once the eleventh digit comes. */
    TEL("(##) ####-####", "(##) #####-####");

    public final String shortPattern;
    public final String longPattern;

    MaskType(String shortPattern, String longPattern) {
        this.shortPattern = shortPattern;
        this.longPattern = longPattern;
    }

    public final int maxDigits() {
        return countDigits(longPattern);
    }

    /**
     * Formats the digits as far as they go: "1234" becomes "123.4" for CPF. Extra digits are
     * dropped.
     */
    public final String apply(String digits) {
        String pattern = digits.length() > countDigits(shortPattern) ? longPattern : shortPattern;
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < digits.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '#') {
                out.append(digits.charAt(next++));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static int countDigits(String pattern) {
        int n = 0;
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) == '#') {
                n++;
            }
        }
        return n;
    }
}
