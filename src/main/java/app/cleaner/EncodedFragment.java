package app.cleaner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r;

import com.misanex.pubgmconfig.R;

/**
 * Read-only view of the raw config text. The keys param1 and param2 match the Bundle built by
 * ReadTask.
 */
public class EncodedFragment extends r{

	@Override
	public View u(LayoutInflater inflater, ViewGroup group){
		View view=inflater.inflate(R.layout.fragment_encoded,group,false);
		TextView TxtLineNumber=(TextView) view.findViewById(R.id.txt_line_number);
		TextView TxtEncodedText=view.findViewById(R.id.txt_ecoded_text);
		TxtEncodedText.setMinWidth(group.getWidth());
		TxtEncodedText.setMinHeight(group.getHeight());
		if(v!=null){
			TxtLineNumber.setText(v.getString("param1"));
			TxtEncodedText.setText(v.getString("param2"));
		}
		return view;
	}

	
	
}
