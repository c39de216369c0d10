package codec;

import java.util.Locale;

/**
 * The config file's +CVars= value format: each character is written as the two hex digits of its
 * low byte. q3.a_2.T reads a pair back.
 */
public final class CharCodec {
    public static String encode(char c) {
        return String.format(Locale.ENGLISH, "%02X", c & 0xFF);
    }
}
