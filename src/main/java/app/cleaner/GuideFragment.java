package app.cleaner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r;

import com.misanex.pubgmconfig.R;

/**
 * Static help screen. The layout is inflated without attaching it to group.
 */
public class GuideFragment extends r {

	@Override
	public View u(LayoutInflater inflater, ViewGroup group){
		return inflater.inflate(R.layout.fragment_guide,group,false);
	}

}
