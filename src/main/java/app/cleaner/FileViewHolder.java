package app.cleaner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misanex.pubgmconfig.R;

public final class FileViewHolder extends RecyclerView.ViewHolder{
	
	public final TextView nameView;
	public final TextView summaryView;
	public final FileAdapter owner;
	
	/**
	 * The click listener is set once per holder, while FileAdapter.onBindViewHolder sets the row's path tag on
	 * every bind.
	 */
	public FileViewHolder(FileAdapter fileAdapter,View view) {
		super(view);
		this.owner=fileAdapter;
		nameView=view.findViewById(R.id.txt_file_name);
		summaryView=view.findViewById(R.id.txt_file_summary);
		view.setOnClickListener(new FileClickListener(this,2,owner));
	}
	
}
