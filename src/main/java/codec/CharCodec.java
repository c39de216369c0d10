/*
 * Converts between a char and an uppercase two-digit hex pair; encode masks to the low byte, so
 * 'z' gives "7A" and decode("7A") gives 'z' back.
 */
package codec;

import java.util.Locale;

/**
 * The config file's +CVars= value format: each character is written as the two hex digits of its
 * low byte; decode reads a pair back.
 */
public final class CharCodec {
    public static String encode(char c) {
        return String.format(Locale.ENGLISH, "%02X", c & 0xFF);
    }

    public static char decode(String pair) {
        return (char) Integer.parseInt(pair, 16);
    }
}
