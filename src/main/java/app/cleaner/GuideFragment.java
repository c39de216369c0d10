/*
 * Displays the static guide screen by inflating fragment_guide into the parent without attaching
 * it, leaving attachment to the fragment manager.
 */
package app.cleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.misanex.pubgmconfig.R;

public class GuideFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState){
		return inflater.inflate(R.layout.fragment_guide,group,false);
	}

}
