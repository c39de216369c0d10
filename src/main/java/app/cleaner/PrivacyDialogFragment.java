/*
 * Shows the privacy text as an untitled dialog. onCreate removes the title, onCreateView inflates
 * privacy_fragment, and onViewCreated sets a toast-style animation and wires the close button.
 */
package app.cleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.misanex.pubgmconfig.R;

public class PrivacyDialogFragment extends DialogFragment {
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
		// Assumes the fragment is shown as a dialog, since getDialog() must not be null here.
		getDialog().getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
		v.findViewById(R.id.btn_close_privacy).setOnClickListener(new CloseDialogListener(5,this));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.privacy_fragment, group, false);
    }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setStyle(STYLE_NO_TITLE, 0);
	}
}
