/*
 * Only afterTextChanged does work, so the numbers are rebuilt once per edit from the final text.
 * Mode 1 requires owner to be a DecodedFragment; other modes ignore edits.
 */
package app.cleaner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * mode 1: after an edit in DecodedFragment's editor the line numbers follow its line count, and
 * the text is marked as changed.
 */
public final class LineNumberWatcher implements TextWatcher {
    public final int mode;
    public final Object owner;

    public LineNumberWatcher(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (mode == 1) {
            // The gutter starts at 1 and gains one number per newline, so "a\nb\n" gives 1, 2, 3:
            // a trailing newline counts as an empty last line.
            StringBuilder lines = new StringBuilder("1");
            int lineNum = 1;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == '\n') {
                    lines.append('\n').append(++lineNum);
                }
            }
            ((DecodedFragment) owner).linesView.setText(lines);
            // The flag is static, so it is shared by every DecodedFragment instance.
            DecodedFragment.sDecodeReady = true;
        }
    }
}
