package app.cleaner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misanex.pubgmconfig.R;

import java.util.ArrayList;

import app.parcel.e1_2;
import app.parcel.g0_2;

/**
 * files is a raw list and must hold only FileEntry objects, or the cast in c() fails.
 */
public final class FileAdapter extends g0_2{

	public final ArrayList files=new ArrayList();
	public final Context context;
	
	public FileAdapter(Context context){
		this.context=context;
	}
	
	@Override
	public int a(){
		return files.size();
	}
	
	@Override
	public void c(e1_2 viewHolder,int position){
		FileViewHolder holder=(FileViewHolder)viewHolder;
		// The tag is rewritten on each bind, so a recycled row carries the path of its current
		// entry.
		holder.a.setTag(((FileEntry)files.get(position)).path);
		holder.nameView.setText(((FileEntry)files.get(position)).name);
		holder.summaryView.setText(((FileEntry)files.get(position)).summary);
	}

	@Override
	public e1_2 d(RecyclerView parent){
		View view=LayoutInflater.from(context).inflate(R.layout.file_detail,parent,false);
		return new FileViewHolder(this,view);
	}
	
}
