package validation;

/**
 * Checks a Brazilian CPF number: eleven digits whose last two are the check digits of the first
 * nine and ten. The mask characters (dots and dash) are ignored.
 */
public final class CpfValidator {

    private CpfValidator() {
    }

    /**
     * Keeps only the digits, so "123.456.789-09" becomes "12345678909"; null gives "".
     */
    public static String normalize(String cpf) {
        if (cpf == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < cpf.length(); i++) {
            char c = cpf.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    public static boolean isValid(String cpf) {
        String digits = normalize(cpf);
        if (digits.length() != 11) {
            return false;
        }
        // Numbers made of one repeated digit pass the check digits but are not issued.
        boolean allSame = true;
        for (int i = 1; i < 11; i++) {
            if (digits.charAt(i) != digits.charAt(0)) {
                allSame = false;
                break;
            }
        }
        if (allSame) {
            return false;
        }
        return checkDigit(digits, 9) == digits.charAt(9) - '0'
                && checkDigit(digits, 10) == digits.charAt(10) - '0';
    }

    /**
     * The check digit of the first {@code length} digits: weights length+1 down to 2, then the
     * sum times 10 modulo 11, where 10 counts as 0.
     */
    private static int checkDigit(String digits, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (digits.charAt(i) - '0') * (length + 1 - i);
        }
        int rest = sum * 10 % 11;
        return rest == 10 ? 0 : rest;
    }
}
