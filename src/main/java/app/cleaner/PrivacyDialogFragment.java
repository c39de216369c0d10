package app.cleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import com.misanex.pubgmconfig.R;

/**
 * Dialog showing the privacy text with a close button.
 */
public class PrivacyDialogFragment extends n_2 {
    @Override
    public void F(View v) {
		// Applies the platform toast animation to the dialog window.
		t0.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
		v.findViewById(R.id.btn_close_privacy).setOnClickListener(new CloseDialogListener(5,this));
    }
    @Override
    public View u(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.privacy_fragment, group, false);
    }
	@Override
	public void t(Bundle bundle) {
		super.t(bundle);
		R();
	}
}
