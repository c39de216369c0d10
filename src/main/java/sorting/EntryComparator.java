/*
 * Compares FileEntry names with compareToIgnoreCase, so "b.txt" and "B.TXT" compare equal at zero,
 * and a null name on the first entry throws NullPointerException.
 */
package sorting;

import app.cleaner.FileEntry;

import java.util.Comparator;

/**
 * Orders listed files by name, ignoring case.
 */
public final class EntryComparator implements Comparator<FileEntry> {
    public final int mode;
    public final Object owner;

    public EntryComparator(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public int compare(FileEntry first, FileEntry second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
