/*
 * Shows the raw config read by ReadTask: "param1" fills the line-number column and "param2" the
 * text. The text view is stretched to at least the parent's current size.
 */
package app.cleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misanex.pubgmconfig.R;

public class EncodedFragment extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.fragment_encoded,group,false);
		TextView TxtLineNumber=view.findViewById(R.id.txt_line_number);
		TextView TxtEncodedText=view.findViewById(R.id.txt_ecoded_text);
		// group must be non-null here, because its width and height are read directly.
		TxtEncodedText.setMinWidth(group.getWidth());
		TxtEncodedText.setMinHeight(group.getHeight());
		if(getArguments()!=null){
			TxtLineNumber.setText(getArguments().getString("param1"));
			TxtEncodedText.setText(getArguments().getString("param2"));
		}
		return view;
	}

	
	
}
