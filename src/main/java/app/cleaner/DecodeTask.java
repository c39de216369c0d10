/*
 * Decodes config text off the main thread and then shows the result. onPreExecute shows a blocking
 * spinner. doInBackground rebuilds the text line by line beside a matching number column,
 * dismisses the spinner and swaps a DecodedFragment into fragment_container, passing the path,
 * numbers and text. onPostExecute then puts savePanel first in menuPanels and shows any pending
 * interstitial.
 */
package app.cleaner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import codec.CharCodec;

import com.misanex.pubgmconfig.MainActivity;
import com.misanex.pubgmconfig.R;

import java.lang.ref.WeakReference;
import java.util.Scanner;

public final class DecodeTask extends AsyncTask {
	
	public final WeakReference activityRef;
	public ProgressDialog progressDialog;
	
	public DecodeTask(MainActivity activity){
		activityRef=new WeakReference(activity);
	}

	@Override
	public Object doInBackground(Object[] params){
		String[] args=(String[])params;
		StringBuilder linesBuilder=new StringBuilder();
		StringBuilder codeBuilder=new StringBuilder();
		try{
			Scanner scanner=new Scanner(args[0]);
			int lineNum=1;
			while(scanner.hasNextLine()){
				if(isCancelled()){
					new Handler(Looper.getMainLooper()).post(()->progressDialog.setMessage("Canceled"));
					break;
				}
				linesBuilder.append(lineNum++).append("\n");
				String line=scanner.nextLine();
				// Lines that are blank or contain both '[' and ']' are copied unchanged, and every
				// other line is decoded. For example, "[Section]" passes through as it is.
				if(line.trim().length() >= 1 && (!line.contains("[") || !line.contains("]"))){
					// The value after '=' is decoded two characters at a time
					int start=line.indexOf("=")+1;
					int end=line.length()-1;
					while(start<end){
						String key=line.substring(start,start+2);
						codeBuilder.append(CharCodec.decode(key));
						start += 2;
					}
				}else{
					codeBuilder.append(line);
				}
				codeBuilder.append("\n");
			}
			scanner.close();
			// Strips the final "\n" so that neither column ends in an empty line. A builder
			// holding a single character is kept as it is.
			if(linesBuilder.length() > 1) linesBuilder.deleteCharAt(linesBuilder.length()-1);
			if(codeBuilder.length() > 1) codeBuilder.deleteCharAt(codeBuilder.length()-1);
			Thread.sleep(1000);
		}catch(Exception e){
			progressDialog.dismiss();
		}
		progressDialog.dismiss();
		FragmentTransaction fragmentTransaction=((MainActivity)activityRef.get()).getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_left,0,0);
		Fragment fragment=new DecodedFragment();
		Bundle bundle=new Bundle();
		bundle.putString("path",((MainActivity)activityRef.get()).openedFilePath);
		bundle.putString("lines",linesBuilder.toString());
		bundle.putString("code",codeBuilder.toString());
		fragment.setArguments(bundle);
		fragmentTransaction.replace(R.id.fragment_container,fragment);
		// Allows state loss: the activity may have been left or rotated while this ran.
		fragmentTransaction.commitAllowingStateLoss();
		return null;
	}

	@Override
	public void onPostExecute(Object obj){
		super.onPostExecute(obj);
		((MainActivity)activityRef.get()).menuPanels[0]=((MainActivity)activityRef.get()).savePanel;
		if(MainActivity.adsLoader != null) MainActivity.adsLoader.show((Activity) activityRef.get());
	}

	@Override
	public void onPreExecute(){
		super.onPreExecute();
		progressDialog=new ProgressDialog((Context)activityRef.get());
		progressDialog.setMessage("Decoding...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
}
