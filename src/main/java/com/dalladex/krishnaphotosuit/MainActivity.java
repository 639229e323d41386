/*
 * Runs the app's home screen: it pulses the category buttons and sends taps to the category,
 * greetings and wallpaper screens, checking storage permissions first on releases before Android
 * 13, and it shows an exit panel on back. A background thread sets up consent state and shows or
 * hides the privacy-options button. Once consent is stored, it initializes Mobile Ads and loads
 * two native ads into their placeholders. A "more apps" list is fetched as JSON into three
 * parallel lists that fill up to six tiles with names and downloaded icons, and tapping a tile
 * opens its Play Store page. onDestroy releases the ads, clears the lists and deletes the cache
 * directory.
 */
package com.dalladex.krishnaphotosuit;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalladex.krishnaphotosuit.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity  {
	/**
	 * Set in onCreate, and used for most view access afterwards.
	 */
	public ActivityMainBinding binding;
/**
 * Screen size in pixels, set in onCreate; each downloaded icon is scaled to fit within a third of
 * each dimension.
 */
public int screenWidth;
	public int screenHeight;
	/**
	 * Each loader keeps only its latest ad: a newly loaded ad destroys the previous one, and
	 * onDestroy destroys whichever is held.
	 */
	public AdLoader mainAdLoader;
	public NativeAd mainNativeAd;
	public AdLoader shareAdLoader;
	public NativeAd shareNativeAd;

	/**
	 * Set true when the first tile is filled; while it stays false, every window-focus gain
	 * schedules another fetch of the app list.
	 */
	public boolean adsDisplayed = false;
	/** The server of the "more apps" list and the privacy policy; the system property krishnaphotosuit.server sets another. */
	public final String server = System.getProperty("krishnaphotosuit.server", "http://203.0.113.10");
	public final String adJsonUrl=server + "/FirstScreenAd.json";
/**
 * Stays 0 until a response parses completely, then 1. It is never reset, so onPostExecute after a
 * later failed fetch still fills tiles from whatever the lists hold.
 */
public int adDataLoaded=0;
	/**
	 * Parallel lists: index i in each belongs to the same JSON entry, which fills tile i+1;
	 * openStore reads appIds by tile position.
	 */
	public final ArrayList<String> imageUrls=new ArrayList<>();
	public final ArrayList<String> appNames=new ArrayList<>();
	public final ArrayList<String> appIds=new ArrayList<>();
/**
 * Sent as the "cat_name" extra; it keeps its previous value, null at first, when the tapped view
 * matches no category id.
 */
public String selectedCategory;

	/**
	 * This is the only request code that onRequestPermissionsResult handles.
	 */
	private static final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;


	/**
	 * Dismissed on back, pause and destroy so it does not outlive the screen.
	 */
	public Snackbar snackbar;

	/**
	 * Returns true when the permission is granted or the release is older than M. Otherwise it
	 * starts the system request and returns false, so callers return at once and the user must tap
	 * again after granting.
	 */
	private boolean checkPermissionReadExtStorage(int requestCode_permission) {
		boolean flag = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
				// Permission is not granted
				flag = false;
				requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode_permission);
			}
		}
		return flag;
	}

	public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

	private boolean checkPermissionWriteExtStorage(int requestCode_permission) {
		boolean flag = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				// Permission is not granted
				flag = false;
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode_permission);
			}
		}
		return flag;
	}



	/**
	 * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED, and false
	 * when there are none or the service is unavailable.
	 */
	public Boolean isConnectingToInternet() {

		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState()==NetworkInfo.State.CONNECTED) {
						return true;
					}

		}
		return false;
	}
	/**
	 * Reads the static consent state, so callers must first check that
	 * AdmobConsent.consentInformation is non-null, as onCreate does.
	 */
	public boolean isPrivacyOptionsRequired() {
		return
				AdmobConsent.consentInformation.getPrivacyOptionsRequirementStatus() ==
						ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The VM policy is replaced by one built from an empty builder, which enables no checks.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		binding= DataBindingUtil.setContentView(this, R.layout.activity_main);
		MyApplicationClass.mIntersterialAd_showing = false;

		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());

		binding.suit.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
		binding.frames.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
		binding.greetings.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
		binding.profileframes.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
		binding.bgframes.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
		binding.wallpaperbutton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));


		// Consent setup runs on a single-thread executor off the UI thread. Every view change is
		// posted back with runOnUiThread, and the executor shuts down after this one task.
		final ExecutorService service = Executors.newSingleThreadExecutor();
		service.execute(new Runnable() {
			@Override
			public void run() {
				//Init
				new AdmobConsent(MainActivity.this);

				// The privacy-options button is shown only when the consent state says privacy
				// options are required.
				if (AdmobConsent.consentInformation!=null) {
					if (isPrivacyOptionsRequired()){
						invalidateOptionsMenu();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								binding.privacyconsent.setVisibility(View.VISIBLE);
							}
						});
					}else{
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								binding.privacyconsent.setVisibility(View.GONE);
							}
						});
					}
				}
				// Ads are initialized and loaded only when the stored "consent" preference is
				// true; without it, neither native ad is requested.
				if (AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)) {
					MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
						@Override
						public void onInitializationComplete(InitializationStatus initializationStatus) {
						}
					});
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Code here will run in UI thread
							binding.privacyconsent.setVisibility(View.GONE);
							AdmobNativeAddLoad();
							AdmobNativeAddLoad1();
						}
					});
				}
				service.shutdown();
			}
		});
		// The privacy options form opens only when a network is connected; how it was dismissed,
		// including any error, is ignored.
		binding.privacyconsent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(isConnectingToInternet()) {
					UserMessagingPlatform.showPrivacyOptionsForm(
							MainActivity.this,
							new ConsentForm.OnConsentFormDismissedListener() {
								@Override
								public void onConsentFormDismissed(@Nullable FormError formError) {

								}
							});
				}else {
					Toast.makeText(MainActivity.this, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
				}
			}
		});
		binding.privacyconsent.setColorFilter(getResources().getColor(R.color.black));
		binding.privacyPolicy.setColorFilter(getResources().getColor(R.color.black));
		binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(isConnectingToInternet()) {
					String url = server + "/privacypolicynew.php";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				else{
					Toast.makeText(MainActivity.this, "Please connect to the internet",Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Below Android 13, both storage permissions are requested at start, and the answers
		// arrive in onRequestPermissionsResult.
		int currentapiVersion = Build.VERSION.SDK_INT;
		if (currentapiVersion < Build.VERSION_CODES.TIRAMISU) {
			checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
	checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
		}
		// First fetch of the app list; onWindowFocusChanged retries while no tile has been shown.
		LoadIMages1();

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

		 screenWidth=displayMetrics.widthPixels;
		 screenHeight=displayMetrics.heightPixels;

final float scale = getResources().getDisplayMetrics().density;

		binding.blank.setBackgroundColor(Color.BLACK);
		binding.blank.setVisibility(View.INVISIBLE);
		// Below Android 13, both permissions must already be granted, or the tap is dropped.
		// Because && short-circuits, a missing write permission means read is not even requested
		// on that tap.
		binding.greetings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				int currentapiVersion = Build.VERSION.SDK_INT;
				Intent intent=null;
				if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {

					intent = new Intent(MainActivity.this, GreetingsGridActivity.class);
				} else {
					if (!(checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE))) {
						return;
					}
					 intent = new Intent(MainActivity.this, GreetingsGridActivity.class);
				}
				// Brings an existing instance of the target activity forward instead of stacking a
				// new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			}
		});

		// Finishes this activity and the ones below it in the task, then calls the base back
		// handling directly, skipping this class's onBackPressed, which would only toggle the
		// panel.
		binding.exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
				finishAffinity();
				MainActivity.super.onBackPressed();
			}
		});

		binding.notnow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				binding.exitLayout.setVisibility(View.GONE);
			}
		});


		binding.wallpaperbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int currentapiVersion = Build.VERSION.SDK_INT;
				Intent intent;
				if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
					intent = new Intent(MainActivity.this, CategoryActivity.class);
				} else {
					if (!(checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE))) {
						return;
					}
					intent = new Intent(MainActivity.this, CategoryActivity.class);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			}
		});

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 2000);

	}
/**
 * Maps the tapped view's id to a category name, stores it both in selectedCategory and in
 * MyApplicationClass.categoryname, and opens ChooseOption with it. Both branches do the same
 * thing, but below Android 13 the permission gate runs first and can drop the tap.
 */
public void nextActivity(View view){
	Intent intent;
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		switch (view.getId()){
			case R.id.suit:
				selectedCategory="suits";
				MyApplicationClass.categoryname="suits";
				break;
			case R.id.frames:
				selectedCategory="frames";
				MyApplicationClass.categoryname="frames";
				break;
			case R.id.profileframes:
				selectedCategory="profileframes";
				MyApplicationClass.categoryname="profileframes";
				break;
			case R.id.bgframes:
				selectedCategory="bgframes";
				MyApplicationClass.categoryname="bgframes";
				break;
		}
		intent = new Intent(MainActivity.this, ChooseOption.class);
	} else {
		if (!(checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE))) {
			return;
		}
		switch (view.getId()){
			case R.id.suit:
				selectedCategory="suits";
				MyApplicationClass.categoryname="suits";
				break;
			case R.id.frames:
				selectedCategory="frames";
				MyApplicationClass.categoryname="frames";
				break;
			case R.id.profileframes:
				selectedCategory="profileframes";
				MyApplicationClass.categoryname="profileframes";
				break;
			case R.id.bgframes:
				selectedCategory="bgframes";
				MyApplicationClass.categoryname="bgframes";
				break;
		}
		intent = new Intent(MainActivity.this, ChooseOption.class);
	}

	intent.putExtra("cat_name",selectedCategory);
	intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	startActivity(intent);
}


	/**
	 * Toggles the exit panel instead of leaving the screen: 0 is View.VISIBLE, so a visible panel
	 * is hidden and a hidden or gone panel is shown. Leaving happens only through the exit button.
	 */
	@Override
	public void onBackPressed() {
		if (snackbar != null) {
			snackbar.dismiss();
		}

		int i = binding.exitLayout.getVisibility();
		if (i == 0) {
			binding.exitLayout.setVisibility(View.GONE);

		} else {
			binding.exitLayout.setVisibility(View.VISIBLE);

		}
	}
	/**
	 * Runs in this order: dismiss the snackbar, destroy both ads, clear the app lists, remove the
	 * main layout's children, request garbage collection and delete the cache directory, and only
	 * then call the base class.
	 */
	@Override
	public final void onDestroy() {
		if (snackbar != null) {
			snackbar.dismiss();
		}
		if (mainNativeAd != null) {
			mainNativeAd.destroy();
		}
		if (shareNativeAd != null) {
			shareNativeAd.destroy();
		}
		imageUrls.clear();
		appNames.clear();
		appIds.clear();
		RelativeLayout linearLayout = findViewById(R.id.mainscreen);
		linearLayout.removeAllViews();
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();
		deleteCache(this);
		freeMemory();
		super.onDestroy();
	}

	@Override
	public final void onPause() {

		if (snackbar != null) {
			snackbar.dismiss();
		}
		super.onPause();
	}
	/**
	 * Handles only the write request. When it is granted, it returns whether or not storage is
	 * writable. When it is denied, or the results array is empty, it shows an indefinite snackbar
	 * whose ENABLE action opens this app's details in Settings.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {

			case CHECK_PERMISSION_REQUEST_WRITE_STORAGE: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (Environment.getExternalStorageDirectory().canWrite())
						return;
				} else {
					snackbar = Snackbar.make(findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							intent.addCategory(Intent.CATEGORY_DEFAULT);
							intent.setData(Uri.parse("package:" + getPackageName()));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
							intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
							startActivity(intent);
						}
					});
					snackbar.setActionTextColor(Color.RED);
					View snackbarView = snackbar.getView();
					TextView textView = snackbarView.findViewById(R.id.snackbar_text);
					textView.setTextColor(Color.WHITE);
					snackbar.show();
				}
				return;
			}
		}
	}

	/**
	 * Fetches the app list on a background thread through HttpHandler.makeServiceCall and reads
	 * the "Category" array. Each entry must hold imageurl, appname and apkid. A null response
	 * leaves the lists and flag untouched. A missing key stops the loop and keeps the entries read
	 * so far, without setting adDataLoaded.
	 */
	public class GETIMAGES extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			String jsonStr = sh.makeServiceCall(adJsonUrl);
			if (jsonStr == null) {
			} else {
				try {
					try {
						JSONObject jsonObj = new JSONObject(jsonStr);
						// Getting JSON Array node
						JSONArray category = jsonObj.getJSONArray("Category");
						// A later reload replaces the entries of an earlier one.
						imageUrls.clear();
						appNames.clear();
						appIds.clear();
						// looping through all entries
						for (int i = 0; i < category.length(); i++) {
							JSONObject c = category.getJSONObject(i);
							String imageurl = c.getString("imageurl");
							String appname = c.getString("appname");
							String apkid = c.getString("apkid");
							imageUrls.add(imageurl);
							appNames.add(appname);
							appIds.add(apkid);
						}
						adDataLoaded = 1;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
				}
			}
			return null;
		}

		/**
		 * Runs on the UI thread and fills one tile per entry. Entries past the sixth map to id 0
		 * in updateAd, and the first exception in the loop ends it through the catch. For example,
		 * with eight entries, tiles one to six are filled and the rest are skipped.
		 */
		protected void onPostExecute(final Void result) {
			if (adDataLoaded != 0) {
				if (appIds != null) {
					if ((imageUrls != null)) {
						if (appNames != null) {
							try {
								for (int i = 0; i < appIds.size(); i++) {
									updateAd(i, appIds.get(i), imageUrls.get(i), appNames.get(i));
								}
							} catch (Exception ignored) {
							}
						}
					}
				}
			}
			super.onPostExecute(result);
		}
	}
	/**
	 * Maps the zero-based index to tile ids, for example 2 to app_id3 and app_name3. It sets the
	 * name, marks adsDisplayed, styles the tile's parent, which must be a RelativeLayout, and
	 * starts the icon download.
	 */
	public void updateAd(int i, String package_name, String imageurl, String name){
		int id_app;
		int id_name;
	          switch (i){
				  case 0:
					  id_app=R.id.app_id1;
					  id_name=R.id.app_name1;
					  break;
				  case 1:
					  id_app=R.id.app_id2;
					  id_name=R.id.app_name2;
					  break;
				  case 2:
					  id_app=R.id.app_id3;
					  id_name=R.id.app_name3;
					  break;
				  case 3:
					  id_app=R.id.app_id4;
					  id_name=R.id.app_name4;
					  break;
				  case 4:
					  id_app=R.id.app_id5;
					  id_name=R.id.app_name5;
					  break;
				  case 5:
					  id_app=R.id.app_id6;
					  id_name=R.id.app_name6;
					  break;
		              default:
						  id_app=0;
						  id_name=0;
			  }
ImageButton imageButton=findViewById(id_app);
		TextView textView = findViewById(id_name);
		textView.setText(name);
		adsDisplayed=true;

		RelativeLayout relativeLayout=(RelativeLayout) imageButton.getParent();
		relativeLayout.setBackgroundResource(R.drawable.apps_bg_shape);
		GetImageClass getImageClass=new GetImageClass(imageurl,imageButton);
		getImageClass.execute();
	}
/**
 * Downloads one icon off the UI thread and sets it on its tile; any failure during the download
 * yields a null bitmap.
 */
public class GetImageClass extends AsyncTask<String,Void, Bitmap> {

	private String imageUrl;
	private ImageButton button;

	private GetImageClass(String imageurl, ImageButton imageButton) {
		this.imageUrl=imageurl;
		this.button=imageButton;
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		Bitmap bitmap=null;
		try {
			URL url=new URL(imageUrl);
			URLConnection connection;

			connection= url.openConnection();
			try (InputStream in = connection.getInputStream()) {
				bitmap=BitmapFactory.decodeStream(in);
			}
		}catch (Exception exception){
			/* NOP */
		}
		return  bitmap;

	}

	@Override
	protected void onPostExecute(final Bitmap bitmap) {

		super.onPostExecute(bitmap);
		// Every finished download, even a failed one, sets the gif view's layout height to 0.
		binding.gif.getLayoutParams().height=0;
		try {
			// A null bitmap makes the resize throw, and the catch leaves the button's existing
			// image in place.
			Bitmap dest = resizeImageToNewSize(bitmap,screenWidth/3,screenHeight/3);
			button.setImageBitmap(dest);
		}
		catch (Exception ignored){
		}

	}
}
	/**
	 * Each focus gain while no tile is shown schedules a fetch 3 seconds later, and only if a
	 * network is connected then. Several focus changes can queue several fetches.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (!adsDisplayed){
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isConnectingToInternet()){
					LoadIMages1();
				}
			}
		},3000);
	}}
/**
 * Creates a new task on every call, because an AsyncTask instance can be executed only once.
 */
public void LoadIMages1(){
	GETIMAGES execute = new GETIMAGES();
	execute.execute();
}
	/**
	 * Builds the home-screen native ad loader on a background thread using the ad unit id from
	 * resources. When an ad arrives, it replaces mainNativeAd, shuts the executor down on the UI
	 * thread, and inflates ad_app_install into fl_adplaceholder through
	 * PopulateUnifiedNativeAdView. Load failures are ignored.
	 */
	public void AdmobNativeAddLoad(){



		final ExecutorService service = Executors.newSingleThreadExecutor();
		service.execute(new Runnable() {
			@Override
			public void run() {
				// Create AdLoader
				String app_id_native=getResources().getString(R.string.mainscreen_nativead);
				mainAdLoader = new AdLoader.Builder(MainActivity.this, app_id_native)
						.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
							@Override
							public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
								if (mainAdLoader.isLoading()) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											//keep empty

										}
									});
								}
								// The previous ad is destroyed before its reference is replaced,
								// so only one home-screen ad is held at a time.
								if (mainNativeAd != null) {
									mainNativeAd.destroy();
								}
								mainNativeAd = nativeAd;
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										service.shutdown();
										FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
										NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
										if (mainNativeAd != null) {
											// The placeholder is emptied before the new view is
											// added, so a later ad replaces the shown one instead
											// of stacking under it.
											if (frameLayout != null) {
												new PopulateUnifiedNativeAdView(nativeAd, adView);
												frameLayout.removeAllViews();
												frameLayout.addView(adView);
											}
										}
									}
								});
							}
						})
						.withAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
							}
						})
						.withNativeAdOptions(new NativeAdOptions.Builder().build())
						.build();
				// Load Ads
				mainAdLoader.loadAd(new AdRequest.Builder().build());
			}
		});
	}
	/**
	 * Works the same way as AdmobNativeAddLoad, but uses the share ad unit id, shareNativeAd and
	 * the fl_adplaceholder1 placeholder.
	 */
	public void AdmobNativeAddLoad1(){


		final ExecutorService service = Executors.newSingleThreadExecutor();
		service.execute(new Runnable() {
			@Override
			public void run() {
				// Create AdLoader
				String app_id_native=getResources().getString(R.string.share_nativead);
				shareAdLoader = new AdLoader.Builder(MainActivity.this, app_id_native)
						.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
							@Override
							public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
								if (shareAdLoader.isLoading()) {

								}
								if (shareNativeAd != null) {
									shareNativeAd.destroy();
								}
								shareNativeAd=nativeAd;
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										service.shutdown();
										FrameLayout fl_adplaceholder1 = findViewById(R.id.fl_adplaceholder1);
										NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
										if (shareNativeAd != null) {
											if (fl_adplaceholder1 != null) {
												new PopulateUnifiedNativeAdView(nativeAd, adView);
												fl_adplaceholder1.removeAllViews();
												fl_adplaceholder1.addView(adView);
											}
										}
									}
								});
							}
						})
						.withAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
							}
						})
						.withNativeAdOptions(new NativeAdOptions.Builder().build())
						.build();
				// Load Ads
				shareAdLoader.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	/**
	 * With no app list loaded, it opens a publisher search in the Play Store app and falls back to
	 * the web page on any exception. Otherwise the tapped tile picks its package by position; for
	 * example, app_id3 reads appIds.get(2), so the list must hold at least as many entries as the
	 * tile's number.
	 */
	public void openStore(View view) {


		if (appIds.isEmpty()){
			try {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:Example Studio"));
				startActivity(i);
			} catch (Exception anfe) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Studio"));
				startActivity(i);
			}
		}
		else {

			// Used when the tapped view is not one of the six tiles.
			String package_name = "com.example.echonatureeditor";


			int viewid = view.getId();
			switch (viewid){
				case R.id.app_id1:
					package_name = appIds.get(0);
					break;
				case R.id.app_id2:
					package_name = appIds.get(1);
					break;
				case R.id.app_id3:
					package_name = appIds.get(2);
					break;
				case R.id.app_id4:
					package_name = appIds.get(3);
					break;
				case R.id.app_id5:
					package_name = appIds.get(4);
					break;
				case R.id.app_id6:
					package_name = appIds.get(5);
					break;

			}



			// Only ActivityNotFoundException triggers the web fallback here, for when no app
			// handles market links.
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
				startActivity(i);
			} catch (ActivityNotFoundException anfe) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + package_name));
				startActivity(i);
			}
		}

	}


	/**
	 * Scales the source to fit within w by h while keeping its aspect ratio, by applying the
	 * smaller of the two ratios to both sides. For example, 600x300 into 360x640 gives ratios 0.6
	 * and about 2.13, so it uses 0.6 and returns 360x180. An exact size match is still copied at
	 * the same size, and a null source throws.
	 */
	public Bitmap resizeImageToNewSize(Bitmap src, int w, int h) {

		int width = src.getWidth();
		int height = src.getHeight();
		float newWidth = w;
		float newHeight = h;
		if (!(height == h && width == w)) {
			float scaleWidth = newWidth / width;
			float scaleHeight = newHeight / height;
			if (scaleWidth >= scaleHeight) {
				scaleWidth = scaleHeight;
			} else {
				scaleHeight = scaleWidth;
			}
			newHeight = height * scaleHeight;
			newWidth = width * scaleWidth;
		}
		return Bitmap.createScaledBitmap(src, (int) newWidth, (int) newHeight, true);
	}



	/**
	 * Any failure while deleting is ignored, including a null listing from dir.list().
	 */
	public void deleteCache(Context context) {
		try {
			File dir = context.getCacheDir();
			deleteDir(dir);
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes depth-first and stops at the first child that fails, returning false and leaving the
	 * rest in place. The directory itself is deleted last. A plain file is deleted directly, and
	 * null or a missing path returns false.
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
		} else if (dir == null || !dir.isFile()) {
			return false;
		} else {
			return dir.delete();
		}
	}

	/**
	 * Asks the runtime to run finalizers and collect garbage; these are requests, and the runtime
	 * may defer them.
	 */
	public void freeMemory() {
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}
}
