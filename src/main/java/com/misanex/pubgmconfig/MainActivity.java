/*
 * The main screen, with an expandable floating menu, a fragment chosen by SDK level, file opening
 * and a throttled native ad load. Opening runs through permission request 66, which starts
 * FilePicker with request 48. The picked file is read into fileContents and given to ReadTask.
 * openedFilePath and fileContents mark that a file is open. Back clears them and restores the
 * start fragment; with no file open, back may show a rating dialog. The ad load runs only when 20
 * minutes have passed since the stored timestamp.
 */
package com.misanex.pubgmconfig;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import app.cleaner.AdLoadCallback;
import app.cleaner.CleanerFragment;
import app.cleaner.DecodeTask;
import app.cleaner.GuideFragment;
import app.cleaner.HidePanelAction;
import app.cleaner.MenuClickListener;
import app.cleaner.RatingDialogFragment;
import app.cleaner.ReadTask;

import compat.ButtonClickListener;
import compat.HostActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Scanner;

import callbacks.InitCallback;

import adrequest.AdRequestCallback;

import toast.Toaster;

import menu.MenuEndAction;

import adloader.AdsLoader;

public class MainActivity extends HostActivity {
    public View expandFab;
    public boolean menuCollapsed = true;
    public ViewGroup decodePanel;
    public ViewGroup savePanel;

    /**
     * Fades out and lowers each panel in menuPanels and rotates expandFab back to 0. The end
     * action receives actionId.
     */
    public final void hideFabMenu(final int actionId) {
        for (final View viewToHide : menuPanels) {
            viewToHide.animate().alpha(0f).translationY(0f).withEndAction(new HidePanelAction(this, 11, viewToHide)).start();
        }
        expandFab.animate().rotation(0f).withEndAction(new MenuEndAction(this, actionId, 1));
    }


    @Override
    public final void onBackPressed() {
        // Either field set means a file is open, so back closes it instead of leaving the screen.
        if (openedFilePath != null || fileContents != null) {
            hideFabMenu(-1);
            openedFilePath = null;
            fileContents = null;

            menuPanels[0] = decodePanel;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, 0, 0);
            // API 29 (Q) or lower gets CleanerFragment and newer versions get GuideFragment, the
            // same choice as in onCreate.
            ft.replace(R.id.fragment_container, Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q ? new CleanerFragment() : new GuideFragment());
            ft.commit();
        } else {
            // On first use alert_time is 0, so elapsedMillis equals the current epoch time and
            // clears the 24-hour check.
            boolean isDoNotShowAgainChecked = getPreferences(MODE_PRIVATE).getBoolean("alert_complete", false);
            long firstAlertLongTime = getPreferences(MODE_PRIVATE).getLong("alert_time", 0);
            long currentTimeLongTime = System.currentTimeMillis();
            long elapsedMillis = currentTimeLongTime - firstAlertLongTime;

            // ask for a rating at most once a day
            if (!isDoNotShowAgainChecked && ratingPromptCount <= 0 && elapsedMillis > 86400000L) {
                ratingPromptCount++;
                // Storing the time restarts the 24-hour wait.
                getPreferences(MODE_PRIVATE).edit()
                        .putLong("alert_time", System.currentTimeMillis()).apply();

                new RatingDialogFragment()
                        .show(getSupportFragmentManager(), "rating_fragment");
            } else {
                super.onBackPressed();
            }
        }
    }


    public DecodeTask backgroundTask;
    public String openedFilePath;
    public String fileContents;
    public ViewGroup[] menuPanels;
    public ReadTask readTask;
    public int ratingPromptCount = 0;
    public static AdsLoader adsLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the theme that StartActivity stored in its static field.
        setTheme(StartActivity.selectedTheme);
        setContentView(R.layout.activity_main);
        expandFab = findViewById(R.id.fab_home_expand);
        final View openFile = findViewById(R.id.fab_home_open);
        final View saveFile = findViewById(R.id.fab_home_save);
        final View tipsFile = findViewById(R.id.fab_home_tips);
        final View decodeFile = findViewById(R.id.fab_home_decode);
        final Button openText = findViewById(R.id.btn_open);
        final View tipsText = findViewById(R.id.btn_tips);
        final Button saveText = findViewById(R.id.btn_save);
        final View decodeText = findViewById(R.id.btn_decode);
        // One listener handles all nine menu views and tells them apart by view.
        View.OnClickListener onFabItemsClickListener = new MenuClickListener(this, tipsFile, tipsText, openFile,
                openText, decodeFile, decodeText, saveFile, saveText);
        tipsFile.setOnClickListener(onFabItemsClickListener);
        openFile.setOnClickListener(onFabItemsClickListener);
        saveFile.setOnClickListener(onFabItemsClickListener);
        decodeFile.setOnClickListener(onFabItemsClickListener);
        expandFab.setOnClickListener(onFabItemsClickListener);
        tipsText.setOnClickListener(onFabItemsClickListener);
        openText.setOnClickListener(onFabItemsClickListener);
        saveText.setOnClickListener(onFabItemsClickListener);
        decodeText.setOnClickListener(onFabItemsClickListener);

        savePanel = findViewById(R.id.lol_save);
        decodePanel = findViewById(R.id.lol_decode);
        ViewGroup openPanel = findViewById(R.id.lol_open);
        ViewGroup tipsPanel = findViewById(R.id.lol_tips);
        // savePanel is left out of menuPanels and is hidden separately.
        menuPanels = new ViewGroup[]{decodePanel, openPanel, tipsPanel};
        savePanel.setAlpha(0f);
        savePanel.setVisibility(View.INVISIBLE);
        for (final View viewToHide : menuPanels) {
            viewToHide.setVisibility(View.INVISIBLE);
            viewToHide.setAlpha(0f);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Older versions label the buttons open and save; newer ones label them paste and
        // encrypt-and-copy.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            ft.replace(R.id.fragment_container, new CleanerFragment());
            openText.setText(R.string.open_file);
            saveText.setText(R.string.save_changes);
        }else{
            ft.replace(R.id.fragment_container, new GuideFragment());
            openText.setText(R.string.paste);
            saveText.setText(R.string.encrypt_and_copy);
        }
        ft.commit();

        findViewById(R.id.ads_btn_install).setOnClickListener(new ButtonClickListener(4, this));
        String TIME_STAMP = "time_stamp";
        SharedPreferences sharedPreferences = getSharedPreferences("ADS_DATA", MODE_PRIVATE);
        long storedTimeStamp = sharedPreferences.getLong(TIME_STAMP, 0);
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        // 20*60000 = 1,200,000 ms, which is 20 minutes. The stored default of 0 means a first
        // launch always loads.
        if (currentTimeStamp - storedTimeStamp >= 20*60000L) {
            InitCallback initializeAdsCallback = new InitCallback(12);
            AdRequestCallback listener = new AdRequestCallback(initializeAdsCallback);
            AdLoadCallback nativeAdsCallback = new AdLoadCallback(sharedPreferences, currentTimeStamp);
            AdsLoader.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", listener, nativeAdsCallback);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked.
        if (requestCode == 66) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, FilePicker.class);
                // Passes the current theme on, so FilePicker matches this screen.
                intent.putExtra("theme", StartActivity.selectedTheme);
                startActivityForResult(intent, 48);
            } else {
                Toaster.show(this, "Whoa, Permission denied!");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 48 is the request code used when FilePicker is started.
        if (requestCode == 48 && resultCode == RESULT_OK) {
            menuPanels[0] = decodePanel;
            // A null result returns after slot 0 has been reset.
            if (data == null) {
                return;
            }
            File getFile = new File(data.getStringExtra(Intent.EXTRA_TEXT));

            // Accepted sizes run from 1 to 16000 bytes inclusive. For example, 0 bytes is too
            // small and 16001 bytes is too large.
            if (getFile.length() > 16000) {
                Toaster.show(this, "File too large!");
                return;
            } else if (getFile.length() < 1) {
                Toaster.show(this, "File too small!");
                return;
            }

            try {
                StringBuilder text = new StringBuilder();
                Scanner scanner = new Scanner(getFile);

                // Every line gets a "\n" and the last one is removed afterwards. For example,
                // lines "a" and "b" give "a\nb\n", which becomes "a\nb".
                while (scanner.hasNextLine()) {
                    String line = scanner.nextLine();
                    text.append(line).append("\n");
                }
                scanner.close();

                // A buffer of length 1, such as a single empty line read as "\n", keeps its
                // newline.
                if (text.length() > 1) text.deleteCharAt(text.length() - 1);
                fileContents = text.toString();
                openedFilePath = getFile.getPath();
                // Any earlier read task is cancelled with interruption before a new one starts.
                if (readTask != null) {
                    readTask.cancel(true);
                }
                readTask = new ReadTask(this);
                readTask.execute(new String[]{fileContents});
            } catch (IOException e) {
                Toaster.show(this, "Can't read file.");
            }
        }
    }

}
