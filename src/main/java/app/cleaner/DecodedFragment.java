/*
 * Shows decoded text for editing. onCreateView inflates the layout and keeps the parent group.
 * onViewCreated fills the number column and CodeEditor from the arguments DecodeTask set, attaches
 * a LineNumberWatcher and registers a SaveChangesReceiver for "action_save_changes". onDestroyView
 * unregisters that receiver only when registration succeeded.
 */
package app.cleaner;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misanex.pubgmconfig.CodeEditor;
import com.misanex.pubgmconfig.R;

public class DecodedFragment extends Fragment {
	
	public ViewGroup container;
	public CodeEditor codeEditor;
	public TextView linesView;
	public Context context;
	public int selectionIndex=0;
	public ConfigFileTask saveTask;
	public ConfigFileTask copyTask;
	public boolean receiverRegistered;
	/**
	 * Replaced by the "path" argument when arguments exist, and becomes null if that key was never
	 * put.
	 */
	public String filePath="";
	public static boolean sDecodeReady=false;
	
	/**
	 * Both objects are created once per fragment instance, so the receiver unregistered in
	 * onDestroyView() is the same object that was registered.
	 */
	public final LineNumberWatcher textWatcher=new LineNumberWatcher(1,this);
	
	public final SaveChangesReceiver saveReceiver=new SaveChangesReceiver(3,this);
	
	@Override
	public void onViewCreated(View v, Bundle savedInstanceState){
		// Kept in a field so that onDestroyView() unregisters through the same Context that
		// registered the receiver.
		this.context=getContext();
		linesView= v.findViewById(R.id.txt_decoded_lines);
		codeEditor=v.findViewById(R.id.edt_decoded_text);
		// container is only assigned in onCreateView(); while it is null the editor keeps its layout size.
		if(this.container != null){
			codeEditor.setMinWidth(this.container.getWidth());
			codeEditor.setMinHeight(this.container.getHeight());
		}
		if(getArguments()!=null){
			filePath=getArguments().getString("path");
			linesView.setText(getArguments().getString("lines"));
			codeEditor.setText(getArguments().getString("code"));
		}
		codeEditor.addTextChangedListener(textWatcher);
		// A failed registration is recorded so that onDestroyView() never unregisters a receiver that was not
		// registered.
		try{
			context.registerReceiver(saveReceiver,new IntentFilter("action_save_changes"));
			receiverRegistered=true;
		}catch(Exception e){
			receiverRegistered=false;
			e.printStackTrace();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.fragment_decoded,group,false);
		this.container=group;
		return view;
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		if(receiverRegistered){
			context.unregisterReceiver(saveReceiver);
		}
	}
	
}
