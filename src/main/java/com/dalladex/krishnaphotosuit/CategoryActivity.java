/*
 * Shows a two-column grid of ten wallpaper drawables, some of them locked until the user watches a
 * rewarded ad. When stored consent is true, onCreate adds an adaptive banner and preloads two
 * rewarded ads; when no consent preferences exist, it creates AdmobConsent instead. Tapping a lock
 * records buttonKeyPrefix and selectedPosition and opens the pro layout. watchAd shows whichever
 * rewarded ad is loaded, and the reward writes the unlock flag under that key, then rebinds the
 * grid so the lock overlay disappears. Tapping an image opens ViewCatActivity with the type and
 * the zero-based position, but only while a network is connected.
 */
package com.dalladex.krishnaphotosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.krishnaphotosuit.databinding.ActivityCategoryBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;

public class CategoryActivity extends AppCompatActivity {
    public ActivityCategoryBinding binding;


    public int screenWidth, screenHeight;
    /**
     * Drives both drawable names and preference keys: 1-based item n loads drawable wallpaper_n,
     * and its unlock flag is stored as wallpaper_n.
     */
    public final String categoryType = "wallpaper";
    /**
     * 1-based index of the item whose lock was last tapped; the reward callbacks store the unlock
     * flag for it, so a lock tap must come before watchAd.
     */
    public int selectedPosition = 0;
    public ShapesAdapter adapter;

    /**
     * Set to wallpaper_ by a lock tap; while it is empty, StoreButtonValues would write a bare
     * number, which GetButtonPoints never reads here.
     */
    public String buttonKeyPrefix = "";

    public LinearLayout adContainer;
    public AdView adView;


    /**
     * watchAd uses rewardAd1 first and falls back to rewardAd2; each field is null while its ad is
     * loading, has failed or has already been shown.
     */
    public RewardedAd rewardAd1, rewardAd2;

    /*Computes the adaptive banner ad size from the screen width*/
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to density-independent width, as the adaptive banner call needs; for
        // example 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /*Method to load the banner ad*/
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The view is built in code with no size, and AdView needs a size before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, and the binding call below
        // performs that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(CategoryActivity.this, R.layout.activity_category);

        // Ads load only when consent was stored as true; with null preferences, AdmobConsent is
        // created instead and nothing is loaded in this onCreate.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                adContainer = findViewById(R.id.adViewContainer);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.sharebannerad));
                adContainer.addView(adView);
                loadBanner();
                loadrewardAd1(CategoryActivity.this);
                loadrewardAd2(CategoryActivity.this);
            }
        } else {
            new AdmobConsent(CategoryActivity.this);
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;


        binding.cattypeText.setText("Wallpapers");
        // Each cell is half the screen in both directions; for example 1080x2340 px gives 540x1170
        // cells, two per row.
        adapter = new ShapesAdapter(CategoryActivity.this, screenWidth / 2, screenHeight / 2);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(CategoryActivity.this, 2); // (Context context, int spanCount)
        binding.categoryrecyclerview.setLayoutManager(gridLayoutManager);
        binding.categoryrecyclerview.setHasFixedSize(true);
        binding.categoryrecyclerview.setAdapter(adapter);

        Animation pulseAnimation = AnimationUtils.loadAnimation(CategoryActivity.this, R.anim.heartpulseanimation);
        binding.lockanimation.startAnimation(pulseAnimation);


        binding.backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
                finish();
                onBackPressed();
            }
        });

        // The close control and the overlay itself both dismiss the pro layout without unlocking
        // anything.
        binding.removepro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.prolayout.setVisibility(View.GONE);
            }
        });


        binding.removeprolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.prolayout.setVisibility(View.GONE);
            }
        });

        binding.watchad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An offline tap shows a message instead of trying to show an ad.
                if (isConnectingToInternet()) {
                    watchAd();
                } else
                    Toast.makeText(getApplicationContext(), "Please try to connect the internet", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the flag stored under buttonVarName + position, for example wallpaper_4.
     * Boolean.parseBoolean(null) is false, so an item that was never unlocked reads as locked.
     */
    public boolean GetButtonPoints(int position, String buttonVarName) {
        String buttonPos = buttonVarName + position;
        SharedPreferences sh = getSharedPreferences("Button_Points_Wallpaper", MODE_PRIVATE);
        return sh.getBoolean(buttonPos, Boolean.parseBoolean(null));
    }

    /**
     * Writes true under buttonKeyPrefix + position in the same preferences file that
     * GetButtonPoints reads, so the key must come out as wallpaper_n for the lock to clear.
     */
    public void StoreButtonValues(int position) {
        SharedPreferences prefs1 = getSharedPreferences("Button_Points_Wallpaper", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs1.edit();
        edit.putBoolean(buttonKeyPrefix + position, true);
        edit.apply();
        edit.commit();
    }

    /**
     * Binds ten fixed cells; item n's image is looked up by the drawable name wallpaper_n at bind
     * time.
     */
    public class ShapesAdapter extends RecyclerView.Adapter<ShapesAdapter.MyViewHolder1> {

        public class MyViewHolder1 extends RecyclerView.ViewHolder {
            public final ImageView itemImage;
            public final RelativeLayout root;
            public final RelativeLayout lockLayout;
            public final ImageButton lockButton;

            public MyViewHolder1(@NonNull View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.cat_root);
                itemImage = itemView.findViewById(R.id.itemImage);
                lockLayout = itemView.findViewById(R.id.locklayout);
                lockButton = itemView.findViewById(R.id.lockbutton);
            }
        }

        public final Context context;
        public final int itemWidth;
        public final int itemHeight;

        public ShapesAdapter(Context context, int itemWidth, int itemHeight) {
            this.context = context;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }

        @NonNull
        @Override
        public MyViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrolltemplateslayout_1, parent, false);
            return new MyViewHolder1(view);
        }


        @Override
        public void onBindViewHolder(@NonNull MyViewHolder1 viewHolder, int position) {

            // Forces the cell root to itemWidth x itemHeight and reuses those numbers as the Glide
            // decode size, so the bitmap matches the cell.
            int imageWidth = viewHolder.root.getLayoutParams().width = itemWidth;
            int imageHeight = viewHolder.root.getLayoutParams().height = itemHeight;

            //Load the image from drawable
            int viewPosition = position + 1;
            // viewPosition is 1-based, so position 0 looks up drawable wallpaper_1; getIdentifier
            // returns 0 when no drawable has that name.
            int resourcesId = getApplicationContext().getResources().getIdentifier(categoryType + "_" + viewPosition, "drawable", getApplicationContext().getPackageName());

            // thumbnail(0.1f) below first shows a decode at a tenth of this size while the
            // full-size request finishes.
            RequestBuilder<Drawable> requestBuilder = Glide.with(CategoryActivity.this)
                    .load(resourcesId)
                    .override(imageWidth, imageHeight);

            //Loading the image based on the screen size
            requestBuilder.thumbnail(0.1f).into(viewHolder.itemImage);
            boolean IsSaved = false;
            // Only items 1, 4, 5, 6, 8 and 9 can be locked. For example, position 3 becomes item
            // 4, checks wallpaper_4 and shows the lock until that flag is true. Every other item
            // is always open.
            if (viewPosition == 1 || viewPosition == 4 || viewPosition == 5 || viewPosition == 6 || viewPosition == 8 || viewPosition == 9) {
                // If the preference read throws, IsSaved stays false and the item stays locked.
                try {
                    IsSaved = GetButtonPoints(viewPosition, categoryType + "_");
                } catch (Exception exception) {
                }
                if (!IsSaved) {
                    viewHolder.lockLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.lockLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.lockLayout.setVisibility(View.GONE);
            }

            // Records which item a later reward will unlock and previews that item in the pro
            // layout at half the cell size on each side, for example 270x585 for a 540x1170 cell.
            viewHolder.lockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buttonKeyPrefix = categoryType + "_";
                    selectedPosition = position + 1;

                    int resourceId = getResources().getIdentifier(categoryType + "_" + (position + 1), "drawable", getPackageName());
                    Glide.with(CategoryActivity.this)
                            .load(resourceId)
                            .override(itemWidth / 2, itemHeight / 2)
                            .into(binding.lockimageV);
                    binding.prolayout.setVisibility(View.VISIBLE);
                }
            });


            // Passes the zero-based position, unlike the 1-based numbers used in drawable names
            // and preference keys.
            viewHolder.itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isConnectingToInternet()) {
                        Intent intent = new Intent(CategoryActivity.this, ViewCatActivity.class);
                        intent.putExtra("type", categoryType);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Fixed count, so binding asks for drawables wallpaper_1 through wallpaper_10.
            return 10;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // A distinct view type for each position keeps RecyclerView from reusing one cell's
            // holder at another position.
            return position;
        }

    }

    /**
     * Any exception is caught, so the cache cleanup in onDestroy cannot throw from here.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete removes only empty
     * directories. It stops at the first child that fails and returns false, leaving the remaining
     * entries. A path that is neither a file nor a directory returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // adView exists only when consent was true in onCreate.
        if (adView != null) {
            adView.destroy();
        }

        if (rewardAd1 != null) {
            rewardAd1 = null;
        }
        if (rewardAd2 != null) {
            rewardAd2 = null;
        }


        // Detaches every child view from the root layout before the garbage collection requests
        // and cache deletion that follow.
        RelativeLayout main = findViewById(R.id.main);
        main.removeAllViews();
        freeMemory();
        deleteCache(CategoryActivity.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Scans every network the system reports and returns true as soon as any one is CONNECTED;
     * with no manager or no list, the result is false.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }

            }
        }
        return false;
    }

    /*loading rewarded ads*/
    public void loadrewardAd1(Context context) {
        // The callback fills rewardAd1 asynchronously, so the field stays null until the load
        // finishes and is set to null again on failure.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, getResources().getString(R.string.rewardvideo_ad1),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        rewardAd1 = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardAd1 = null;
                    }
                });
    }

    /*loading rewarded ads*/
    public void loadrewardAd2(Context context) {
        // Same flow as loadrewardAd1, but for the second ad unit and rewardAd2.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, getResources().getString(R.string.rewardvideo_ad2),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        rewardAd2 = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardAd2 = null;
                    }
                });
    }

    /*Displaying rewarded ads*/
    public void watchAd() {
        // rewardAd1 is preferred; rewardAd2 is tried only when the first one is not loaded.
        if (rewardAd1 != null) {
            // The flag is raised while a full-screen ad is up and lowered when it is dismissed or
            // fails to show.
            MyApplicationClass.mIntersterialAd_showing = true;
            Activity activityContext = CategoryActivity.this;
            rewardAd1.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // The reward unlocks selectedPosition, and notifyDataSetChanged rebinds every
                    // cell so each overlay reads the new flag.
                    binding.prolayout.setVisibility(View.GONE);
                    StoreButtonValues(selectedPosition);
                    adapter.notifyDataSetChanged();

                }
            });
            rewardAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    // A rewarded ad is shown only once, so the field is cleared and a fresh ad is
                    // requested.
                    rewardAd1 = null;
                    MyApplicationClass.mIntersterialAd_showing = false;
                    loadrewardAd1(CategoryActivity.this);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    // On a show failure the ad is also discarded and reloaded, and the user is
                    // told to try later.
                    rewardAd1 = null;
                    loadrewardAd1(CategoryActivity.this);
                    MyApplicationClass.mIntersterialAd_showing = false;
                    Toast.makeText(CategoryActivity.this, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                }

            });


        } else if (rewardAd2 != null) {
            MyApplicationClass.mIntersterialAd_showing = true;
            Activity activityContext = CategoryActivity.this;
            rewardAd2.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    binding.prolayout.setVisibility(View.GONE);
                    StoreButtonValues(selectedPosition);
                    adapter.notifyDataSetChanged();
                }
            });
            // Mirrors the rewardAd1 callbacks, but clears and reloads rewardAd2.
            rewardAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    rewardAd2 = null;
                    loadrewardAd2(CategoryActivity.this);
                    MyApplicationClass.mIntersterialAd_showing = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardAd2 = null;
                    loadrewardAd2(CategoryActivity.this);
                    MyApplicationClass.mIntersterialAd_showing = false;
                    Toast.makeText(CategoryActivity.this, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                }

            });


        } else {
            // With neither ad ready, both are requested again when consent is true so a later tap
            // may find one, and the user gets a message now.
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    loadrewardAd1(CategoryActivity.this);
                    loadrewardAd2(CategoryActivity.this);
                }
            } else {
                new AdmobConsent(CategoryActivity.this);
            }
            Toast.makeText(CategoryActivity.this, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
        }
    }


}
