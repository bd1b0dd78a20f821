/*
 * Decides whether a view holds text that should be masked. A TextView counts as sensitive if any
 * of six checks succeeds: password input or a password transformation, 12 to 19 digits that pass
 * the Luhn check, number, decimal or phone input type, or email input type or email-shaped text.
 * Every check first returns false when CrashShield reports its key as protected. Every check also
 * catches any Throwable, reports it, and returns false. The checks are joined with ||, so a later
 * check runs only when all earlier ones fail.
 */
package app.validation;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.crash.shield.CrashShield;
import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class TextViewValidator {

    /**
     * A single shared instance, since the constructor is private.
     */
    public static final TextViewValidator instance = new TextViewValidator();

    private TextViewValidator() {
    }

    private boolean isPassword(TextView textView) {
        if (CrashShield.isProtected(this)) return false;
        try {
            // This is exact equality. An input type that also carries TYPE_CLASS_TEXT does not
            // equal the bare password variation, so such fields match only through the
            // transformation check.
            return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
        return false;
    }

    private boolean isBankCard(TextView textView) {
        if (CrashShield.isProtected(this)) return false;
        try {
            String text = textView.getText().toString();

            // Whitespace is removed before the length check, so grouped input such as four blocks
            // of four digits counts as 16 digits.
            String value = new Regex("\\s").replace(text, "");
            int length = value.length();
            if (length < 12 || length > 19) return false;

            // Luhn checksum, from the last digit backwards
            int sum = 0;
            boolean check = false;
            int i = value.length() - 1;

            while (i >= 0) {
                char ch = value.charAt(i--);
                // Any character left that is not a digit makes the text fail.
                if (!Character.isDigit(ch)) {
                    return false;
                }
                int digit = CharsKt.digitToInt(ch);
                if (check) {
                    // Every second digit from the right is doubled, and a two-digit result is
                    // reduced to the sum of its digits. For example, 8 becomes 16, which becomes
                    // 7.
                    digit *= 2;
                    if (digit > 9) {
                        digit = (digit / 10) + (digit % 10);
                    }
                }

                sum += digit;
                check = !check;
            }

            // The number passes when the digit sum is a multiple of 10.
            return sum % 10 == 0;
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
        return false;
    }

    private boolean isNumberInput(TextView textView) {
        if (CrashShield.isProtected(this)) return false;
        try {
            // Exact equality means that number types carrying other flags, such as signed, do not
            // match here. Decimal input is checked separately.
            return textView.getInputType() == InputType.TYPE_CLASS_NUMBER;
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
        return false;
    }

    private boolean isEmail(TextView textView) {
        if (CrashShield.isProtected(this)) return false;
        try {
            // An email input type alone is enough, even with empty text. Otherwise the text must
            // be non-empty and match Patterns.EMAIL_ADDRESS.
            if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) return true;
            CharSequence text = textView.getText();
            return text != null && text.length() != 0 &&
                    Patterns.EMAIL_ADDRESS.matcher(text).matches();
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
        return false;
    }

    private boolean isPhoneInput(TextView textView) {
        if (CrashShield.isProtected(this)) return false;
        try {
            return textView.getInputType() == InputType.TYPE_CLASS_PHONE;
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
        return false;
    }

    private boolean isDecimalInput(TextView textView) {
        if (CrashShield.isProtected(this)) return false;
        try {
            return textView.getInputType() ==
                    (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } catch (Throwable throwable) {
            CrashShield.report(throwable, this);
        }
        return false;
    }

    /**
     * 判断view是否支持打码
     */
    public static boolean isSensitiveTextView(View view) {
        // The static entry point uses the class as its CrashShield key, while the helper methods
        // use the instance.
        if (CrashShield.isProtected(TextViewValidator.class)) return false;
        try {
            // Views that are not TextViews always return false.
            if (view instanceof TextView) {
                return instance.isPassword((TextView) view)
                        || instance.isBankCard((TextView) view)
                        || instance.isNumberInput((TextView) view)
                        || instance.isDecimalInput((TextView) view)
                        || instance.isPhoneInput((TextView) view)
                        || instance.isEmail((TextView) view);
            }
        } catch (Throwable throwable) {
            CrashShield.report(throwable, TextViewValidator.class);
        }
        return false;
    }
}
