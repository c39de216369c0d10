/*
 * Runs one of three jobs on a background thread, chosen by the constructor through mode. Mode 0
 * rewrites the configuration text in params[0] line by line and copies the result to the
 * clipboard. Mode 1 copies the file named by params[0] to a .bak file, rewrites the editor's text
 * the same way and overwrites that file. Mode 2 lists the directory in params[0] into a
 * FileAdapter. Modes 0 and 1 show a spinner dialog that can't be cancelled; onPreExecute creates
 * it and executeWork dismisses it. The untyped fields obj and dialog hold different things in each
 * mode, so every cast must match the mode.
 */
package app.cleaner;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import codec.CharCodec;

import com.misanex.pubgmconfig.CodeEditor;
import com.misanex.pubgmconfig.FilePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import sorting.EntryComparator;
import toast.Toaster;

public final class ConfigFileTask extends AsyncTask<String, Boolean, Object> {
    /**
     * Holds a Context in modes 0 and 1 and a FileAdapter in mode 2; each use casts it to the type
     * for the current mode.
     */
    public final WeakReference<Object> contextRef;
    /**
     * Mode 0: the StringBuilder with the rewritten text. Mode 1: a WeakReference to the editor.
     * Mode 2: null on success, or the error message string.
     */
    public Object obj;
    /**
     * A ProgressDialog in modes 0 and 1; in mode 2, the ArrayList of FileEntry results built in
     * doInBackground.
     */
    public Object dialog;
    public final int mode;

    public ConfigFileTask(Context context) {
        mode = 0;
        this.contextRef = new WeakReference<>(context);
    }

    public ConfigFileTask(FileAdapter adapter) {
        mode = 2;
        this.contextRef = new WeakReference<>(adapter);
    }

    public ConfigFileTask(Context context, CodeEditor editor) {
        mode = 1;
        this.contextRef = new WeakReference<>(context);
        this.obj = new WeakReference<>(editor);
    }

    /** Shows a message in the progress dialog, on the main thread that owns its views. */
    private void showMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> ((ProgressDialog) dialog).setMessage(message));
    }

    /**
     * Does the work for modes 0 and 1 when called from doInBackground; any other mode matches no
     * case and returns at once.
     */
    public final void executeWork(String[] params) {
        StringBuilder builder;
        switch (mode) {
            case 0: {
                final char[] chars = new char[1];
                int length;
                Scanner scanner = new Scanner(params[0]);
                obj = new StringBuilder();

                showMessage("Encrypting configuration...");
                try {
                    while (scanner.hasNextLine()) {
                         // Cancellation is checked once per line. AsyncTask skips onPostExecute
                         // for a cancelled task, so nothing is copied.
                         if (isCancelled()) {
                             showMessage("Canceled");
                             break;
                         }

                         String line = scanner.nextLine();
                         // Blank lines and lines that contain both '[' and ']' are kept as they
                         // are. Every other line becomes +CVars= followed by the CharCodec.encode
                         // output of each of its characters, so a three-character line yields the
                         // prefix plus three encoded pieces.
                         if (line.trim().length() < 1 || (line.contains("[") && line.contains("]"))) {
                             ((StringBuilder)obj).append(line);
                         } else {
                             length = line.length();
                             ((StringBuilder) obj).append("+CVars=");
                             for (int i = 0; i < length; i++) {
                                 chars[0] = line.charAt(i);
                                 ((StringBuilder) obj).append(CharCodec.encode(chars[0]));
                             }
                         }
                        ((StringBuilder) obj).append("\n");
                     }

                    scanner.close();
                    Thread.sleep(1000L);
                    showMessage("Complete");
                    DecodedFragment.sDecodeReady = false;
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    ((ProgressDialog) dialog).dismiss();
                }
                ((ProgressDialog) dialog).dismiss();
                break;
            }
            case 1: {
                Scanner scanner;
                FileOutputStream bakFileOutputStream;
                builder = new StringBuilder();
                try {
                    showMessage("Creating backup file...");
                    Thread.sleep(500L);
                    // The backup is written before the original is touched, as params[0] with .bak
                    // appended. Each line is rewritten with \n, so other line endings become \n in
                    // the backup.
                    bakFileOutputStream = new FileOutputStream(params[0].concat(".bak"));
                    scanner = new Scanner(new File(params[0]));
                    while (scanner.hasNextLine()) {
                        String line = scanner.nextLine();
                        line = line.concat("\n");
                        bakFileOutputStream.write(line.getBytes());
                    }
                    bakFileOutputStream.close();
                    showMessage("Encrypting configuration file...");
                    Thread.sleep(1000L);

                    scanner.close();
                    // The text to rewrite comes from the editor held weakly in obj, not from the
                    // file that was just backed up.
                    scanner = new Scanner(((EditText) ((WeakReference) obj).get()).getText().toString());
                    final char[] chars = new char[1];
                    int length;
                    while (scanner.hasNextLine()) {
                        if (isCancelled()) {
                            showMessage("Canceled");
                            break;
                        }
                        String line = scanner.nextLine();

                        if (line.trim().length() < 1 || (line.contains("[") && line.contains("]"))) {
                            builder.append(line);
                        } else {
                            length = line.length();
                            builder.append("+CVars=");
                            for (int i = 0; i < length; i++) {
                                chars[0] = line.charAt(i);
                                builder.append(CharCodec.encode(chars[0]));
                            }
                        }
                        builder.append("\n");
                    }
                    scanner.close();
                    showMessage("Overwriting configuration file...");
                    Thread.sleep(500L);
                    // The original file is overwritten only after every line has been rewritten;
                    // try-with-resources closes the stream even if the write fails.
                    try (OutputStream ofs = new FileOutputStream(new File(params[0]))) {
                        ofs.write(builder.toString().getBytes());
                    }
                    showMessage("Complete");
                    Thread.sleep(900L);
                } catch (Exception e) {
                    // Any failure, such as a missing file, posts a toast on the main thread, using
                    // the Context held in contextRef.
                    new Handler(Looper.getMainLooper()).post(() -> Toaster.show((Context) contextRef.get(), "Failed to save file!"));
                    ((ProgressDialog) dialog).dismiss();
                }
                DecodedFragment.sDecodeReady = false;
                ((ProgressDialog) dialog).dismiss();
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(String ... args) {
        Object result = null;
        switch (mode) {
            case 0: {
                executeWork(args);
                break;
            }
            case 1: {
                executeWork(args);
                break;
            }
            case 2: {
                // obj stays null only if the listing succeeds; onPostExecute uses that to choose
                // between a toast and refreshing the adapter.
                this.obj = null;
                final File contentFile = new File(args[0]);
                final ArrayList<FileEntry> sortedFiles = new ArrayList<>();
                try {
                    if (contentFile.exists() && contentFile.canRead()) {
                        File[] files = contentFile.listFiles();
                        if (files != null) {
                            this.dialog = new ArrayList<>();
                            for (File f : files) {
                                FileEntry entry = new FileEntry();
                                entry.path = f.getAbsolutePath();
                                entry.name = f.getName();

                                // On cancel the loop stops early; the partial list is still
                                // sorted, but onPostExecute does not run for a cancelled task.
                                if (isCancelled()) {
                                    break;
                                }

                                if (f.isDirectory()) {
                                    // A readable directory's summary counts its direct children,
                                    // for example "12 files"; entries that are neither a file nor
                                    // a directory are skipped.
                                    entry.summary = f.canRead() ? f.list().length + " files" : "Access restricted";
                                    ((ArrayList<FileEntry>) this.dialog).add(entry);
                                } else if (f.isFile()) {
                                    entry.summary = FilePicker.formatFileSize(f);
                                    sortedFiles.add(entry);
                                }
                            }

                            // Directories and files are sorted apart with the same comparator, and
                            // then the files are appended, so all directories come before all
                            // files.
                            final EntryComparator sortComparator = new EntryComparator(1, this);
                            Collections.sort((ArrayList<FileEntry>) this.dialog, sortComparator);
                            Collections.sort(sortedFiles, sortComparator);
                            ((ArrayList<FileEntry>) this.dialog).addAll(sortedFiles);
                        } else {
                            this.obj = "Failed to read directory!";
                        }
                    } else {
                        this.obj = "Can't read file.";
                    }
                } catch (Exception exp) {
                    this.obj = "Failed to read directory!";
                }
            }
        }
        // Always null: each mode reports through obj and dialog instead of a return value.
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Mode 1 has no case here, because executeWork already wrote its file and dismissed its
        // dialog.
        Object context = contextRef.get();
        super.onPostExecute(result);

        switch (mode) {
            case 0: {
                ((ClipboardManager) ((Context) context).getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", ((StringBuilder) obj).toString()));
                Toaster.show((Context) context, "Copied to clipboard");
                break;
            }
            case 2: {
                FileAdapter adapter = (FileAdapter) contextRef.get();
                if (this.obj != null) {
                    Toast.makeText(adapter.context, (String) this.obj, Toast.LENGTH_SHORT).show();
                } else {
                    adapter.files.clear();
                    // Replaces the adapter's contents with the list of directories followed by
                    // files, then redraws.
                    adapter.files.addAll((ArrayList<FileEntry>) this.dialog);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        Object context = contextRef.get();
        switch (mode) {
            case 0: {
                super.onPreExecute();
                // The dialog must exist before doInBackground starts, because executeWork posts
                // messages to it and dismisses it.
                dialog = new ProgressDialog((Context) context);
                ((ProgressDialog) dialog).setProgressStyle(ProgressDialog.STYLE_SPINNER);
                ((ProgressDialog) dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) dialog).setCancelable(false);
                ((ProgressDialog) dialog).show();
                break;
            }
            case 1: {
                super.onPreExecute();
                dialog = new ProgressDialog((Context) context);
                ((ProgressDialog) dialog).setProgressStyle(ProgressDialog.STYLE_SPINNER);
                ((ProgressDialog) dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) dialog).setCancelable(false);
                ((ProgressDialog) dialog).show();
                break;
            }
            case 2: {
                super.onPreExecute();
                break;
            }
        }
    }
}
