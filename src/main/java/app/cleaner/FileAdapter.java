/*
 * Binds a list of FileEntry items to rows inflated from file_detail. Each bound row gets the
 * entry's name and summary as text and its path as the row's tag. Every holder is created with
 * this adapter as its owner.
 */
package app.cleaner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misanex.pubgmconfig.R;

import java.util.ArrayList;

/**
 * files is a raw list and must hold only FileEntry objects, or the casts in onBindViewHolder() fail.
 */
public final class FileAdapter extends RecyclerView.Adapter<FileViewHolder>{

	/**
	 * Callers fill this list directly, and RecyclerView shows changes only after one of the
	 * adapter's notify methods is called.
	 */
	public final ArrayList files=new ArrayList();
	public final Context context;
	
	public FileAdapter(Context context){
		this.context=context;
	}
	
	@Override
	public int getItemCount(){
		return files.size();
	}
	
	@Override
	public void onBindViewHolder(FileViewHolder holder,int position){
		holder.itemView.setTag(((FileEntry)files.get(position)).path);
		holder.nameView.setText(((FileEntry)files.get(position)).name);
		holder.summaryView.setText(((FileEntry)files.get(position)).summary);
	}

	@Override
	public FileViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
		View view=LayoutInflater.from(context).inflate(R.layout.file_detail,parent,false);
		return new FileViewHolder(this,view);
	}
	
}
