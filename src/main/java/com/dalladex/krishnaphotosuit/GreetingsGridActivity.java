/*
 * Lists 42 greeting pictures in a two-column vertical grid and opens GreetingsActivity for the
 * tapped one, passing its 1-based number as "value". When stored consent is true it also adds an
 * adaptive banner, and either shows an already loaded interstitial after a 2.5 second overlay or
 * starts loading one through FullScreenAds. The overlay, the shared static ad and the
 * MyApplicationClass.mIntersterialAd_showing flag are kept in step by the delayed runnable and the
 * ad's content callbacks. Back presses are ignored while the overlay shows.
 */
package com.dalladex.krishnaphotosuit;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.databinding.ActivityGreetingsGridBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;


public class GreetingsGridActivity extends AppCompatActivity
{
    /**
     * Number of the last tapped picture, position + 1; 0 until a tap and reset to 0 in onDestroy.
     */
    public int selectedIndex;
    public ActivityGreetingsGridBinding binding;
    /**
     * bannerAd and adContainer are set together, only when consent is true, so onDestroy can clear
     * adContainer whenever bannerAd is present.
     */
    public AdView bannerAd;
    public RelativeLayout adContainer;
    public GreetingsAdapter greatingsAdapter;
    /**
     * Overwritten on every bind with the drawable of the cell just bound.
     */
    public int imageResId=0;
    /**
     * Created while the activity is built on the main thread, so the delayed ad runnable runs
     * there and may touch views.
     */
    private final Handler handler = new Handler();

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner; for example
     * 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The ad size is set on the view before loadAd is called, as the ads library requires.
     */
    private void loadBanner()
    {

        AdRequest adRequest = new AdRequest.Builder().build();


        AdSize adSize = getAdSize();

        bannerAd.setAdSize(adSize);


        bannerAd.loadAd(adRequest);
    }

    public void freeMemory() {
        System.runFinalization();
        java.lang.Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Same check as in GreetingsActivity: true only when this process is listed with an importance
     * other than foreground; a process not found or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception ignored) {

            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed()
    {
        if (binding.relLottieAd.getVisibility()==View.VISIBLE) {
            // Back is ignored while the ad overlay is shown
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(GreetingsGridActivity.this, R.layout.activity_greetings_grid);

        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                // A loaded interstitial is shown after a 2500 ms overlay; without one, a load is
                // started for a later screen and nothing is shown now.
                if(FullScreenAds.interstitialAd_admob!=null )
                {
                    // Set before the delay and cleared when the ad is dismissed or fails to show,
                    // or when the app is in the background as the delay ends.
                    MyApplicationClass.mIntersterialAd_showing=true;
                                          binding.relLottieAd.setVisibility(View.VISIBLE);

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // In the background case the ad is not shown and is not set to null,
                            // so it stays loaded for a later grid screen.
                            if(!isApplicationSentToBackground(GreetingsGridActivity.this)) {
                                binding.relLottieAd.setVisibility(View.INVISIBLE);
                                FullScreenAds.interstitialAd_admob.show(GreetingsGridActivity.this);
                            }
                            else
                            {
                                MyApplicationClass.mIntersterialAd_showing=false;
                                                                  binding.relLottieAd.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 2500);
                    // The callback is attached right after scheduling, so it is already in place
                    // when show is called 2.5 seconds later.
                    FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Nulling the shared ad after dismissal or failure makes the next grid
                            // screen start a fresh load instead of reusing it.
                            FullScreenAds.interstitialAd_admob=null;
                            MyApplicationClass.mIntersterialAd_showing=false;
                                                  binding.relLottieAd.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            MyApplicationClass.mIntersterialAd_showing=false;
                                                  binding.relLottieAd.setVisibility(View.INVISIBLE);
                            FullScreenAds.interstitialAd_admob=null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });

                }
                else
                {
                    FullScreenAds fullScreenAds = new FullScreenAds(GreetingsGridActivity.this);
                    fullScreenAds.loadAdmobFullScreenAd(GreetingsGridActivity.this);
                }
                // The banner is built in code with the share banner unit id and added to the
                // container before it loads.
                bannerAd = new AdView(this);
                bannerAd.setAdUnitId(getString(R.string.sharebannerad));
                adContainer =  findViewById(R.id.adViewContainer);
                adContainer.addView(bannerAd);
                loadBanner();
            }
        }
        else
        {
            new AdmobConsent(this);
        }




        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        greatingsAdapter = new GreetingsAdapter(this);
        // Two spans, vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, 1, false);
        binding.imgScrollview.setLayoutManager(gridLayoutManager);
        binding.imgScrollview.setAdapter(greatingsAdapter);

    }

    /**
     * Frees the banner and its container, drops the adapter and empties the root layout before
     * calling super.
     */
    @Override
    public final void onDestroy() {
        selectedIndex=0;
        // A pending ad overlay ends with the screen.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
            adContainer.removeAllViews();
        }
        greatingsAdapter =null;
        ((RelativeLayout)findViewById(R.id.greetingsgridact)).removeAllViews();
        freeMemory();
        super.onDestroy();
    }

    /**
     * Opens the picture for the current selectedIndex, only while the app is in the foreground.
     */
    public void openStore(final View view)
    {
        if (!isApplicationSentToBackground(GreetingsGridActivity.this)) {
            Intent intent = new Intent(GreetingsGridActivity.this, GreetingsActivity.class);
            intent.putExtra("value", selectedIndex);
            startActivity(intent);
        }
    }
    /**
     * Binds one greeting per position, sizing each cell from the screen width; there is no data
     * list, positions map straight to drawables by name.
     */
    public class GreetingsAdapter extends RecyclerView.Adapter<GreetingsAdapter.MyViewHolder>
    {

        public final Context context;
        public int itemWidth;


        public GreetingsAdapter(final Context context) {

            this.context = context;

        }
        @NonNull
        @Override
        public GreetingsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View photoView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrollsuitlist, parent, false);

            return new GreetingsAdapter.MyViewHolder(photoView);
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            public final ImageButton imageButton, lockButton;
            public final RelativeLayout itemLayout;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                imageButton = itemView.findViewById(R.id.imgButton);
                lockButton = itemView.findViewById(R.id.img_lock1);
                itemLayout = itemView.findViewById(R.id.mainreel);


            }
        }


        @Override
        public int getItemCount() {
            // A fixed count; positions 0 to 41 map to greeting_1 to greeting_42.
            return 42;
        }

        @Override
        public void onBindViewHolder(@NonNull  MyViewHolder holder, final int position)
        {
            // Each cell is half the screen width wide.
            itemWidth = this.context.getResources().getDisplayMetrics().widthPixels;
            holder.itemLayout.getLayoutParams().width = itemWidth/2;
            int newPos = position+1;
            // Pictures 1 to 8 and 21 to 34 get square cells, all others cells one third of the
            // screen width tall. Example: at 1080 px wide a square cell is 540x540 and any other
            // is 540x360, and Glide downsamples each picture to at most that size.
            switch (newPos)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                {
                    holder.itemLayout.getLayoutParams().height = itemWidth/2;
                    imageResId=GreetingsGridActivity.this.getResources().getIdentifier(String.format("greeting_"+newPos),"drawable", getPackageName());
                    Glide.with(GreetingsGridActivity.this).load(imageResId).override(itemWidth/2,itemWidth/2).apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST)).into(holder.imageButton);
                    break;
                }
                default:
                {
                    holder.itemLayout.getLayoutParams().height = itemWidth/3;
                    imageResId=GreetingsGridActivity.this.getResources().getIdentifier(String.format("greeting_"+newPos),"drawable", getPackageName());
                    Glide.with(GreetingsGridActivity.this).load(imageResId).override(itemWidth/2,itemWidth/3).apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST)).into(holder.imageButton);
                    break;
                }
            }
            // The lock icon is hidden for every item.
            holder.lockButton.setVisibility(View.GONE);
            holder.imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored in the activity field so openStore later sees the same number.
                    selectedIndex = position+1;
                    if(!isApplicationSentToBackground(GreetingsGridActivity.this)) {
                        Intent intent = new Intent(GreetingsGridActivity.this, GreetingsActivity.class);
                        intent.putExtra("value",selectedIndex);
                        startActivity(intent);
                    }


                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position is its own view type, so a holder is reused only for the position it was
         * made for, and cells of different heights never share a holder.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
