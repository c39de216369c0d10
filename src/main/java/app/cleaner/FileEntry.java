/*
 * Plain holder for one listed file's path, display name and summary line.
 */
package app.cleaner;

public final class FileEntry {
	public String path;
	public String name;
	public String summary;
}
