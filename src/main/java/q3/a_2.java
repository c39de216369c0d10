package q3;

/**
 * Reads one pair of the +CVars= value format (see codec.CharCodec) back into its character.
 */
public final class a_2 {
    public static char T(String pair) {
        return (char) Integer.parseInt(pair, 16);
    }
}
