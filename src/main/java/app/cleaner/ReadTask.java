/*
 * Loads config text off the main thread for display. onPreExecute shows a blocking spinner.
 * doInBackground copies each line into the text beside a matching number column and flags lines
 * that look out of place. It then dismisses the spinner and swaps an EncodedFragment into
 * fragment_container. onPostExecute shows any exception message and the invalid-text warning as
 * toasts, and shows a pending interstitial when MainActivity.adsLoader is set.
 */
package app.cleaner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.misanex.pubgmconfig.MainActivity;
import com.misanex.pubgmconfig.R;

import java.lang.ref.WeakReference;
import java.util.Scanner;

public final class ReadTask extends AsyncTask{

	public final WeakReference activityRef;
	public ProgressDialog progressDialog;
	public boolean hasInvalidText;
	public String errMsg;

	public ReadTask(MainActivity activity){
		activityRef=new WeakReference(activity);
	}

	@Override
	public Object doInBackground(Object[] params){
		String[] args=(String[]) params;
		StringBuilder codeBuilder=new StringBuilder();
		StringBuilder linesBuilder=new StringBuilder();
		errMsg=null;
		try{
			Scanner scanner=new Scanner(args[0]);
			int lineNum=1;
			hasInvalidText=false;
			while(scanner.hasNextLine()){
				if(isCancelled()){
					new Handler(Looper.getMainLooper()).post(()->progressDialog.setMessage("Canceled"));
					break;
				}
				String line=scanner.nextLine();
				// A line is invalid when it is longer than one character and starts with neither
				// "[" nor "+CVars=". Blank and one-character lines never set the flag, "[Section]"
				// and "+CVars=abc" pass, and "foo" sets it.
				if(!line.startsWith("[")&&line.length()>1&&!line.startsWith("+CVars=")){
					hasInvalidText=true;
				}
				linesBuilder.append(lineNum++).append("\n");
				codeBuilder.append(line).append("\n");
			}
			scanner.close();
			// Strips the final "\n" so the text does not end in an extra empty line. A builder
			// holding a single character is left as it is.
			if(codeBuilder.length() > 1) codeBuilder.deleteCharAt(codeBuilder.length()-1);
			if(linesBuilder.length() > 1) linesBuilder.deleteCharAt(linesBuilder.length()-1);
			Thread.sleep(1000);
			progressDialog.dismiss();
			FragmentTransaction fragmentTransaction=((AppCompatActivity)activityRef.get()).getSupportFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_left,0,0);
			Fragment fragment=new EncodedFragment();
			Bundle bundle=new Bundle();
			bundle.putString("param1",linesBuilder.toString());
			bundle.putString("param2",codeBuilder.toString());
			fragment.setArguments(bundle);
			fragmentTransaction.replace(R.id.fragment_container,fragment);
			// Allows state loss: the activity may have been left or rotated while this ran.
			fragmentTransaction.commitAllowingStateLoss();
		}catch(Exception e){
			// On an exception the spinner is dismissed and the message kept for onPostExecute. The
			// fragment is not replaced, because the commit is the last step of the try block.
			progressDialog.dismiss();
			errMsg=e.getMessage();
		}
		return null;
	}

	@Override
	public void onPostExecute(Object result){
		super.onPostExecute(result);
		if(errMsg!=null) Toast.makeText((Context)activityRef.get(),errMsg,Toast.LENGTH_SHORT).show();
		if(MainActivity.adsLoader!=null) MainActivity.adsLoader.show((Activity) activityRef.get());
		if(hasInvalidText) Toast.makeText((Context)activityRef.get(),"Invalid text detected!",Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPreExecute(){
		super.onPreExecute();
		progressDialog=new ProgressDialog((Context)activityRef.get());
		progressDialog.setMessage("Reading configuration...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}


}
