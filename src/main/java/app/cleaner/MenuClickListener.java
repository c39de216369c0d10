/*
 * Handles taps in the floating menu. The expand button toggles the menu, and each of four tabs,
 * reachable from two views, calls MainActivity.hideFabMenu with its index from 0 to 3. Expanding
 * reveals savePanel, fans out the panels in menuPanels and clears menuCollapsed.
 */
package app.cleaner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misanex.pubgmconfig.MainActivity;

public final class MenuClickListener implements View.OnClickListener{
	
	public final MainActivity activity;
	public final View tabZeroView;
	public final View tabZeroAltView;
	public final View tabOneView;
	public final Button tabOneButton;
	public final View tabTwoView;
	public final View tabTwoAltView;
	public final View tabThreeView;
	public final Button tabThreeButton;
	
	public MenuClickListener(MainActivity activity,View tipsView,View tipsTextView,View openView,Button openButton,View decodeView,View decodeTextView,View saveView,Button saveButton){
		this.activity=activity;
		tabZeroView=tipsView;
		tabZeroAltView=tipsTextView;
		tabOneView=openView;
		tabOneButton=openButton;
		tabTwoView=decodeView;
		tabTwoAltView=decodeTextView;
		tabThreeView=saveView;
		tabThreeButton=saveButton;
	}

	@Override
	public void onClick(View view){
		// Views are matched by id in this order and the first match wins, so the tab views need
		// ids distinct from each other and from expandFab.
		if(view.getId()==activity.expandFab.getId()){
			// This branch expands the collapsed menu and clears the flag.
			if(activity.menuCollapsed){
				float scale= activity.getResources().getDisplayMetrics().density;
				activity.expandFab.animate().rotation(180.0f).start();
				activity.savePanel.setVisibility(View.VISIBLE);
				int i=1;
				for(ViewGroup viewGroup : activity.menuPanels){
					viewGroup.setVisibility(View.VISIBLE);
					// Each panel rises 60 dp times its position in menuPanels: with a density of
					// 2.0 the first moves up 120 px and the second 240 px.
					viewGroup.animate().alpha(1.0f).translationY(-60.0f*scale*i).start();
					i++;
				}
				activity.menuCollapsed=false;
			}else{
				activity.hideFabMenu(-1);
			}
		}else if(view.getId()==tabZeroView.getId()||view.getId()==tabZeroAltView.getId()){  
			activity.hideFabMenu(0);
		}else if(view.getId()==tabOneView.getId()||view.getId()==tabOneButton.getId()){
	    	activity.hideFabMenu(1);
	    }else if(view.getId()==tabTwoView.getId()||view.getId()==tabTwoAltView.getId()){
	    	activity.hideFabMenu(2);
	    }else if(view.getId()==tabThreeView.getId()||view.getId()==tabThreeButton.getId()){
	    	activity.hideFabMenu(3);
		}
	}
	
	
}
