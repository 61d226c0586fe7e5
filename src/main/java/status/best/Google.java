/*
 * Shows one status text on screen and lets the user share it, rate the app, or go to other pages
 * from the action-bar menu. onCreate reads the "vibor", "s" and "lang" extras from the starting
 * Intent. It shows the matching bundled string resource at once. It also builds the server address
 * `ur` and starts LoadMoreAsyncTask, which fetches an XML list in the background and, when it
 * succeeds, replaces the shown text and fills `sharing`. A one-time rating prompt keeps its
 * answered state in SharedPreferences, and answering it or having answered it before calls open()
 * to show an AdWow unit.
 */
package status.best;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import ru.adwow.sdk.AdWow;
import ru.adwow.sdk.Form;
import ru.adwow.sdk.Notification;
import ru.adwow.sdk.Unit;

/**
 * Activity whose text view is filled first from string resources and then, if the download returns
 * a value, from the server; the share handlers read `sharing`, which only the download sets.
 */
public class Google extends BaseFragmentActivity implements View.OnClickListener {    


	Button blok3;
	Button blok33;
	TextView TextViewblok23;
	/**
	 * For_Tracker holds the rating bucket ("0", "3", "4", "4.5" or "5") that the analytics block
	 * in onCreate and the rating listener both use; id is the status key copied from vibor and
	 * appended to the download URL.
	 */
	String id,For_Tracker;
			/**
			 * Preferences file opened in onCreate; the rating listener writes to it so the prompt
			 * is not shown on later launches.
			 */
			SharedPreferences mSettings;
			public static final String APP_PREFERENCES = "mysettings"; 
			 /**
			  * Preference key whose stored value is "0" or absent while the rating prompt is still
			  * pending, and "1" once the user has rated.
			  */
			 public static final String APP_PREFERENCES_SKOLKO_STAVIL_LI_ZV = "12312312"; 
	TextView text_statusa;
	/**
	 * Raw downloaded text, including any HTML markup, used as the body of the share intents; it
	 * stays empty when nothing has been loaded.
	 */
	String sharing = "";
	RatingBar ratingBar1;
	
	/**
	 * Written by doInBackground on the worker thread and returned from it, so it holds the id of
	 * the last parsed slide or null.
	 */
	String text;
	
	ImageButton beappy;
	
	
    String i;
	String vibor;
	
	 /**
	  * Created with the activity and started once in onCreate; an AsyncTask instance cannot be
	  * executed a second time.
	  */
	 private LoadMoreAsyncTask loadingTask = new LoadMoreAsyncTask();
	 
	
	    /**
	     * Replace with your API_KEY
	     */
	    public final String API_KEY = "YOUR_API_KEY";
	
	    public final String[] permissions =
	            new String[]{"publish_stream"};
	
	    
	    
	    /**
	     * Modal dialog with a single OK button; a null click listener means OK only dismisses the
	     * dialog.
	     */
	    public void showAlert(String title, String message) {
	    	new AlertDialog.Builder(this)
	    	.setTitle(title)
	    	.setMessage(message)
	    	.setNeutralButton(android.R.string.ok, null)
	    	.create()
	    	.show();
	    }
	    
	    @SuppressLint("NewApi")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.google);
	   
	        
	        // Banner ad loads with a request that has no targeting options set.
	        PublisherAdView adView1 = (PublisherAdView) findViewById(R.id.adView1);
	        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
	        adView1.loadAd(adRequest);
	        
	        ratingBar1 = (RatingBar) findViewById(R.id.ratingBar1);
	      
	        blok3 = (Button) findViewById(R.id.blok3);
	        blok33 = (Button) findViewById(R.id.blok33);
	        TextViewblok23 = (TextView) findViewById(R.id.TextViewblok23);
			   
			   getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
		        // Only this second call's result is kept; both calls name the same private
		        // preferences file.
		        mSettings = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
		        For_Tracker="0";
		        String StrZvezdochki="0";
				 // The stored value overrides the "0" default only when the key exists, so a fresh
				 // install counts as not rated yet.
				 if(mSettings.contains(APP_PREFERENCES_SKOLKO_STAVIL_LI_ZV)) {
				 StrZvezdochki = mSettings.getString(APP_PREFERENCES_SKOLKO_STAVIL_LI_ZV, StrZvezdochki);}
				// Not rated yet: wait for the user's rating
				if (StrZvezdochki.equals("0")){
					// The rating decides where the user goes next: 4.0, 4.5 or 5.0 opens the store
					// page, and any other value shows a thank-you toast. Every path ends in open()
					// and hides the prompt.
					ratingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
						
						@Override
						public void onRatingChanged(RatingBar ratingBar, float rating,
								boolean fromUser) {
							
							
							ratingBar1.setRating(rating);
							
							  // The comparison runs on the float's string form. For example, 4.5f
							  // becomes "4.5" and matches this chain, while 3.5f becomes "3.5" and
							  // falls through to the final else.
							  if (String.valueOf(rating).equals("5.0")) {
								  For_Tracker="5";
								 
								  // The market URI opens the store listing of package status.best,
								  // the same package this class is declared in.
								  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=status.best"));
									startActivity(intent);
									open();
							  }
							  else if (String.valueOf(rating).equals("4.5")) {
								  For_Tracker="4.5";
								  
								  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=status.best"));
									startActivity(intent);
									open();
							  }
							  else if (String.valueOf(rating).equals("4.0")) {
								  For_Tracker="4";
								  
								  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=status.best"));
									startActivity(intent);
									open();
							  }else{
								  For_Tracker="3";
								  Toast toast = Toast.makeText(Google.this,
			                           ""+getString(R.string.spasibo_za_ocenky), Toast.LENGTH_LONG);
								  toast.setGravity(Gravity.CENTER, 0, 0);
								  toast.show();  
								  open();
							  }
							  
							  // Hiding the bar and its three companion views removes the prompt
							  // for the rest of this screen's life; the listener itself is never
							  // detached.
							  ratingBar1.setVisibility(View.GONE);
							  blok3.setVisibility(View.GONE);
							  blok33.setVisibility(View.GONE);
							  TextViewblok23.setVisibility(View.GONE);
							  
							  // Storing "1" makes the next onCreate take the already-rated branch.
							  // apply() writes asynchronously, so the value may reach disk after
							  // this method returns.
							  String StrZvezdochki="1";
							  SharedPreferences.Editor editor = mSettings.edit();
							    editor.putString(APP_PREFERENCES_SKOLKO_STAVIL_LI_ZV, StrZvezdochki);
							 
							    editor.apply();
							   
						}
					});	
					 
				} else if (StrZvezdochki.equals("1")){
					 // The user has rated before, so the prompt is hidden and the AdWow unit is
					 // requested straight away. A stored value other than "0" or "1" matches
					 // neither branch, which leaves the prompt visible with no listener attached.
					 ratingBar1.setVisibility(View.GONE);
					  blok3.setVisibility(View.GONE);
					  blok33.setVisibility(View.GONE);
					  TextViewblok23.setVisibility(View.GONE);
					  open();}
				
				  
				    // Sends one analytics event whose category names the rating bucket. This runs
				    // while onCreate executes, so it sees For_Tracker as set at that moment, which
				    // is "0" unless something changed it first; with "0" no event is sent.
				    if(For_Tracker.equals("5")){
				   // Get tracker.
				       Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");

				      // Build and send an Event.
				      t.send(MapBuilder.createEvent("Оценка 5", // Event category (required)
				                        "Google",  // Event action (required)
				                        "Клик по звездочкам", // Event label
				                       null)            // Event value
				          .build());
				    }else if (For_Tracker.equals("4.5")){
				    
					// Get tracker.
				       Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");

				      // Build and send an Event.
				      t.send(MapBuilder.createEvent("Оценка 4.5", // Event category (required)
				                        "Google",  // Event action 
				                        "Клик по звездочкам", // Event label
				                       null)            // Event value
				          .build());
				    	
				    }else if (For_Tracker.equals("4")){
				    	// Get tracker.
					       Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");

					      // Build and send an Event.
					      t.send(MapBuilder.createEvent("Оценка 4", // Event category (required)
					                        "Google",  // Event action
					                        "Клик по звездочкам", // Event label
					                       null)            // Event value
					          .build());
				    }else if (For_Tracker.equals("3")){
				    	// Get tracker.
					       Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");

					      // Build and send an Event.
					      t.send(MapBuilder.createEvent("Оценка ниже 4", // Event category (required)
					                        "Google",  // Event action
					                        "Клик по звездочкам", // Event label
					                       null)            // Event value
					          .build());
				    	
				    }
				
		
		vibor ="Статья 21.1";
		
		
		 
	        
	        
	        // Enabling home-as-up makes the action-bar icon report android.R.id.home, which
	        // onOptionsItemSelected handles by calling finish().
	        ActionBar actionBar=getActionBar();
			 actionBar.setHomeButtonEnabled(true);
			 actionBar.setDisplayHomeAsUpEnabled(true);
	
		  
		  // The click listener is this activity, whose onClick has no cases, so taps on the text
		  // view do nothing.
		  text_statusa = (TextView) findViewById(R.id.text_statusa);
		  text_statusa.setOnClickListener(this);
		  
		  // GET TEXT
		  Intent intent = getIntent();
		  // vibor is both the resource key matched by the if-chain below and, through id, the id
		  // query parameter of the download URL.
		  vibor=intent.getStringExtra("vibor");
		  // MainActivity's bundled statuses come with no "s": they load nothing and show their string
		  String s=intent.hasExtra("s") ? intent.getStringExtra("s") : "";
		  // lang is inserted into the PHP file name, so each language has its own endpoint.
		  String lang=intent.getStringExtra("lang");
		  
		  id=vibor;
		  
		  if (s.equals("Ns")) {
				ur ="http://status-app.example/statusi/new_id_first_statusu_"+lang+".php?id="+id;
			}
		  if (s.equals("Nf")) {
				ur ="http://status-app.example/statusi/new_id_statusu_"+lang+".php?id="+id;
			}
		  
		  
		  if (s.equals("As")) {
				ur ="http://status-app.example/statusi/anekdoti_id_first_statusu_"+lang+".php?id="+id;
			}
		  if (s.equals("Af")) {
				ur ="http://status-app.example/statusi/anekdoti_id_statusu_"+lang+".php?id="+id;
			}
		  
		 
		  if (s.equals("Cs")) {
				ur ="http://status-app.example/statusi/citati_id_first_statusu_"+lang+".php?id="+id;
			}
		  if (s.equals("Cf")) {
				ur ="http://status-app.example/statusi/citati_id_statusu_"+lang+".php?id="+id;
			}
		  
		  if (s.equals("Ls")) {
				ur ="http://status-app.example/statusi/lubov_id_first_statusu_"+lang+".php?id="+id;
			}
		  if (s.equals("Lf")) {
				ur ="http://status-app.example/statusi/lubov_id_statusu_"+lang+".php?id="+id;
			}
		  
		  
		      
				
				// Starts the download even when ur is null. In that case new URL throws, the
				// exception is caught and printed, the task returns null, and onPostExecute leaves
				// the bundled text in place.
				loadingTask.execute();
		  
	      

	        // Exact-match chain from a key to the string resource of the same name. It covers
	        // T1_st_1–50, T1_bolwe_st_1–50 and T2/T3/T4_st_1–35. The keys are distinct, so at most
	        // one branch runs, and an unknown key leaves the text view as the layout set it.
	        // Because onPostExecute runs after onCreate returns, a non-null download always
	        // replaces whatever this chain set.
	        if (vibor.equals("T1_st_1")) {
text_statusa.setText(getString(R.string.T1_st_1));

}
if (vibor.equals("T1_st_2")) {
text_statusa.setText(getString(R.string.T1_st_2));

}
if (vibor.equals("T1_st_3")) {
text_statusa.setText(getString(R.string.T1_st_3));

}
if (vibor.equals("T1_st_4")) {
text_statusa.setText(getString(R.string.T1_st_4));

}
if (vibor.equals("T1_st_5")) {
text_statusa.setText(getString(R.string.T1_st_5));

}
if (vibor.equals("T1_st_6")) {
text_statusa.setText(getString(R.string.T1_st_6));

}
if (vibor.equals("T1_st_7")) {
text_statusa.setText(getString(R.string.T1_st_7));

}
if (vibor.equals("T1_st_8")) {
text_statusa.setText(getString(R.string.T1_st_8));

}
if (vibor.equals("T1_st_9")) {
text_statusa.setText(getString(R.string.T1_st_9));

}
if (vibor.equals("T1_st_10")) {
text_statusa.setText(getString(R.string.T1_st_10));

}
if (vibor.equals("T1_st_11")) {
text_statusa.setText(getString(R.string.T1_st_11));

}
if (vibor.equals("T1_st_12")) {
text_statusa.setText(getString(R.string.T1_st_12));

}
if (vibor.equals("T1_st_13")) {
text_statusa.setText(getString(R.string.T1_st_13));

}
if (vibor.equals("T1_st_14")) {
text_statusa.setText(getString(R.string.T1_st_14));

}
if (vibor.equals("T1_st_15")) {
text_statusa.setText(getString(R.string.T1_st_15));

}
if (vibor.equals("T1_st_16")) {
text_statusa.setText(getString(R.string.T1_st_16));

}
if (vibor.equals("T1_st_17")) {
text_statusa.setText(getString(R.string.T1_st_17));

}
if (vibor.equals("T1_st_18")) {
text_statusa.setText(getString(R.string.T1_st_18));

}
if (vibor.equals("T1_st_19")) {
text_statusa.setText(getString(R.string.T1_st_19));

}
if (vibor.equals("T1_st_20")) {
text_statusa.setText(getString(R.string.T1_st_20));

}


if (vibor.equals("T1_st_21")) {
text_statusa.setText(getString(R.string.T1_st_21));
}
if (vibor.equals("T1_st_22")) {
text_statusa.setText(getString(R.string.T1_st_22));
}
if (vibor.equals("T1_st_23")) {
text_statusa.setText(getString(R.string.T1_st_23));
}
if (vibor.equals("T1_st_24")) {
text_statusa.setText(getString(R.string.T1_st_24));
}
if (vibor.equals("T1_st_25")) {
text_statusa.setText(getString(R.string.T1_st_25));
}
if (vibor.equals("T1_st_26")) {
text_statusa.setText(getString(R.string.T1_st_26));
}
if (vibor.equals("T1_st_27")) {
text_statusa.setText(getString(R.string.T1_st_27));
}
if (vibor.equals("T1_st_28")) {
text_statusa.setText(getString(R.string.T1_st_28));
}
if (vibor.equals("T1_st_29")) {
text_statusa.setText(getString(R.string.T1_st_29));
}
if (vibor.equals("T1_st_30")) {
text_statusa.setText(getString(R.string.T1_st_30));
}
					
if (vibor.equals("T1_st_31")) {
text_statusa.setText(getString(R.string.T1_st_31));
}
if (vibor.equals("T1_st_32")) {
text_statusa.setText(getString(R.string.T1_st_32));
}
if (vibor.equals("T1_st_33")) {
text_statusa.setText(getString(R.string.T1_st_33));
}
if (vibor.equals("T1_st_34")) {
text_statusa.setText(getString(R.string.T1_st_34));
}
if (vibor.equals("T1_st_35")) {
text_statusa.setText(getString(R.string.T1_st_35));
}
if (vibor.equals("T1_st_36")) {
text_statusa.setText(getString(R.string.T1_st_36));
}
if (vibor.equals("T1_st_37")) {
text_statusa.setText(getString(R.string.T1_st_37));
}
if (vibor.equals("T1_st_38")) {
text_statusa.setText(getString(R.string.T1_st_38));
}
if (vibor.equals("T1_st_39")) {
text_statusa.setText(getString(R.string.T1_st_39));
}
if (vibor.equals("T1_st_40")) {
text_statusa.setText(getString(R.string.T1_st_40));
}
if (vibor.equals("T1_st_41")) {
text_statusa.setText(getString(R.string.T1_st_41));
}
if (vibor.equals("T1_st_42")) {
text_statusa.setText(getString(R.string.T1_st_42));
}
if (vibor.equals("T1_st_43")) {
text_statusa.setText(getString(R.string.T1_st_43));
}
if (vibor.equals("T1_st_44")) {
text_statusa.setText(getString(R.string.T1_st_44));
}
if (vibor.equals("T1_st_45")) {
text_statusa.setText(getString(R.string.T1_st_45));
}
if (vibor.equals("T1_st_46")) {
text_statusa.setText(getString(R.string.T1_st_46));
}
if (vibor.equals("T1_st_47")) {
text_statusa.setText(getString(R.string.T1_st_47));
}
if (vibor.equals("T1_st_48")) {
text_statusa.setText(getString(R.string.T1_st_48));
}
if (vibor.equals("T1_st_49")) {
text_statusa.setText(getString(R.string.T1_st_49));
}
if (vibor.equals("T1_st_50")) {
text_statusa.setText(getString(R.string.T1_st_50));
}
//				T1

if (vibor.equals("T1_bolwe_st_1")) {
// Same pattern for the T1_bolwe keys, numbered 1 to 50.
text_statusa.setText(getString(R.string.T1_bolwe_st_1));

}
if (vibor.equals("T1_bolwe_st_2")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_2));

}
if (vibor.equals("T1_bolwe_st_3")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_3));

}
if (vibor.equals("T1_bolwe_st_4")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_4));

}
if (vibor.equals("T1_bolwe_st_5")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_5));

}
if (vibor.equals("T1_bolwe_st_6")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_6));

}
if (vibor.equals("T1_bolwe_st_7")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_7));

}
if (vibor.equals("T1_bolwe_st_8")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_8));

}
if (vibor.equals("T1_bolwe_st_9")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_9));

}
if (vibor.equals("T1_bolwe_st_10")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_10));

}
if (vibor.equals("T1_bolwe_st_11")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_11));

}
if (vibor.equals("T1_bolwe_st_12")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_12));

}
if (vibor.equals("T1_bolwe_st_13")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_13));

}
if (vibor.equals("T1_bolwe_st_14")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_14));

}
if (vibor.equals("T1_bolwe_st_15")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_15));

}
if (vibor.equals("T1_bolwe_st_16")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_16));

}
if (vibor.equals("T1_bolwe_st_17")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_17));

}
if (vibor.equals("T1_bolwe_st_18")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_18));

}
if (vibor.equals("T1_bolwe_st_19")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_19));

}
if (vibor.equals("T1_bolwe_st_20")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_20));

}


if (vibor.equals("T1_bolwe_st_21")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_21));
}
if (vibor.equals("T1_bolwe_st_22")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_22));
}
if (vibor.equals("T1_bolwe_st_23")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_23));
}
if (vibor.equals("T1_bolwe_st_24")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_24));
}
if (vibor.equals("T1_bolwe_st_25")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_25));
}
if (vibor.equals("T1_bolwe_st_26")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_26));
}
if (vibor.equals("T1_bolwe_st_27")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_27));
}
if (vibor.equals("T1_bolwe_st_28")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_28));
}
if (vibor.equals("T1_bolwe_st_29")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_29));
}
if (vibor.equals("T1_bolwe_st_30")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_30));
}
					
if (vibor.equals("T1_bolwe_st_31")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_31));
}
if (vibor.equals("T1_bolwe_st_32")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_32));
}
if (vibor.equals("T1_bolwe_st_33")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_33));
}
if (vibor.equals("T1_bolwe_st_34")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_34));
}
if (vibor.equals("T1_bolwe_st_35")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_35));
}
if (vibor.equals("T1_bolwe_st_36")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_36));
}
if (vibor.equals("T1_bolwe_st_37")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_37));
}
if (vibor.equals("T1_bolwe_st_38")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_38));
}
if (vibor.equals("T1_bolwe_st_39")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_39));
}
if (vibor.equals("T1_bolwe_st_40")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_40));
}
if (vibor.equals("T1_bolwe_st_41")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_41));
}
if (vibor.equals("T1_bolwe_st_42")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_42));
}
if (vibor.equals("T1_bolwe_st_43")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_43));
}
if (vibor.equals("T1_bolwe_st_44")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_44));
}
if (vibor.equals("T1_bolwe_st_45")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_45));
}
if (vibor.equals("T1_bolwe_st_46")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_46));
}
if (vibor.equals("T1_bolwe_st_47")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_47));
}
if (vibor.equals("T1_bolwe_st_48")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_48));
}
if (vibor.equals("T1_bolwe_st_49")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_49));
}
if (vibor.equals("T1_bolwe_st_50")) {
text_statusa.setText(getString(R.string.T1_bolwe_st_50));
}
//				T1 Bolwe



if (vibor.equals("T2_st_1")) {
// T2 keys cover 1 to 35 only; T2_st_36 and higher match nothing here.
text_statusa.setText(getString(R.string.T2_st_1));

}
if (vibor.equals("T2_st_2")) {
text_statusa.setText(getString(R.string.T2_st_2));

}
if (vibor.equals("T2_st_3")) {
text_statusa.setText(getString(R.string.T2_st_3));

}
if (vibor.equals("T2_st_4")) {
text_statusa.setText(getString(R.string.T2_st_4));

}
if (vibor.equals("T2_st_5")) {
text_statusa.setText(getString(R.string.T2_st_5));

}
if (vibor.equals("T2_st_6")) {
text_statusa.setText(getString(R.string.T2_st_6));

}
if (vibor.equals("T2_st_7")) {
text_statusa.setText(getString(R.string.T2_st_7));

}
if (vibor.equals("T2_st_8")) {
text_statusa.setText(getString(R.string.T2_st_8));

}
if (vibor.equals("T2_st_9")) {
text_statusa.setText(getString(R.string.T2_st_9));

}
if (vibor.equals("T2_st_10")) {
text_statusa.setText(getString(R.string.T2_st_10));

}
if (vibor.equals("T2_st_11")) {
text_statusa.setText(getString(R.string.T2_st_11));

}
if (vibor.equals("T2_st_12")) {
text_statusa.setText(getString(R.string.T2_st_12));

}
if (vibor.equals("T2_st_13")) {
text_statusa.setText(getString(R.string.T2_st_13));

}
if (vibor.equals("T2_st_14")) {
text_statusa.setText(getString(R.string.T2_st_14));

}
if (vibor.equals("T2_st_15")) {
text_statusa.setText(getString(R.string.T2_st_15));

}
if (vibor.equals("T2_st_16")) {
text_statusa.setText(getString(R.string.T2_st_16));

}
if (vibor.equals("T2_st_17")) {
text_statusa.setText(getString(R.string.T2_st_17));

}
if (vibor.equals("T2_st_18")) {
text_statusa.setText(getString(R.string.T2_st_18));

}
if (vibor.equals("T2_st_19")) {
text_statusa.setText(getString(R.string.T2_st_19));

}
if (vibor.equals("T2_st_20")) {
text_statusa.setText(getString(R.string.T2_st_20));

}

if (vibor.equals("T2_st_21")) {
text_statusa.setText(getString(R.string.T2_st_21));
}
if (vibor.equals("T2_st_22")) {
text_statusa.setText(getString(R.string.T2_st_22));
}
if (vibor.equals("T2_st_23")) {
text_statusa.setText(getString(R.string.T2_st_23));
}
if (vibor.equals("T2_st_24")) {
text_statusa.setText(getString(R.string.T2_st_24));
}
if (vibor.equals("T2_st_25")) {
text_statusa.setText(getString(R.string.T2_st_25));
}
if (vibor.equals("T2_st_26")) {
text_statusa.setText(getString(R.string.T2_st_26));
}
if (vibor.equals("T2_st_27")) {
text_statusa.setText(getString(R.string.T2_st_27));
}
if (vibor.equals("T2_st_28")) {
text_statusa.setText(getString(R.string.T2_st_28));
}
if (vibor.equals("T2_st_29")) {
text_statusa.setText(getString(R.string.T2_st_29));
}
if (vibor.equals("T2_st_30")) {
text_statusa.setText(getString(R.string.T2_st_30));
}					
if (vibor.equals("T2_st_31")) {
text_statusa.setText(getString(R.string.T2_st_31));
}
if (vibor.equals("T2_st_32")) {
text_statusa.setText(getString(R.string.T2_st_32));
}
if (vibor.equals("T2_st_33")) {
text_statusa.setText(getString(R.string.T2_st_33));
}
if (vibor.equals("T2_st_34")) {
text_statusa.setText(getString(R.string.T2_st_34));
}
if (vibor.equals("T2_st_35")) {
text_statusa.setText(getString(R.string.T2_st_35));
}
//				T2


if (vibor.equals("T3_st_1")) {
// T3 keys, numbered 1 to 35, follow the same exact-match rule.
text_statusa.setText(getString(R.string.T3_st_1));

}
if (vibor.equals("T3_st_2")) {
text_statusa.setText(getString(R.string.T3_st_2));

}
if (vibor.equals("T3_st_3")) {
text_statusa.setText(getString(R.string.T3_st_3));

}
if (vibor.equals("T3_st_4")) {
text_statusa.setText(getString(R.string.T3_st_4));

}
if (vibor.equals("T3_st_5")) {
text_statusa.setText(getString(R.string.T3_st_5));

}
if (vibor.equals("T3_st_6")) {
text_statusa.setText(getString(R.string.T3_st_6));
}
if (vibor.equals("T3_st_7")) {
text_statusa.setText(getString(R.string.T3_st_7));
}
if (vibor.equals("T3_st_8")) {
text_statusa.setText(getString(R.string.T3_st_8));
}
if (vibor.equals("T3_st_9")) {
text_statusa.setText(getString(R.string.T3_st_9));
}
if (vibor.equals("T3_st_10")) {
text_statusa.setText(getString(R.string.T3_st_10));
}
if (vibor.equals("T3_st_11")) {
text_statusa.setText(getString(R.string.T3_st_11));
}
if (vibor.equals("T3_st_12")) {
text_statusa.setText(getString(R.string.T3_st_12));
}
if (vibor.equals("T3_st_13")) {
text_statusa.setText(getString(R.string.T3_st_13));
}
if (vibor.equals("T3_st_14")) {
text_statusa.setText(getString(R.string.T3_st_14));
}
if (vibor.equals("T3_st_15")) {
text_statusa.setText(getString(R.string.T3_st_15));
}
if (vibor.equals("T3_st_16")) {
text_statusa.setText(getString(R.string.T3_st_16));
}
if (vibor.equals("T3_st_17")) {
text_statusa.setText(getString(R.string.T3_st_17));
}
if (vibor.equals("T3_st_18")) {
text_statusa.setText(getString(R.string.T3_st_18));
}
if (vibor.equals("T3_st_19")) {
text_statusa.setText(getString(R.string.T3_st_19));
}
if (vibor.equals("T3_st_20")) {
text_statusa.setText(getString(R.string.T3_st_20));
}

if (vibor.equals("T3_st_21")) {
text_statusa.setText(getString(R.string.T3_st_21));
}
if (vibor.equals("T3_st_22")) {
text_statusa.setText(getString(R.string.T3_st_22));
}
if (vibor.equals("T3_st_23")) {
text_statusa.setText(getString(R.string.T3_st_23));
}
if (vibor.equals("T3_st_24")) {
text_statusa.setText(getString(R.string.T3_st_24));
}
if (vibor.equals("T3_st_25")) {
text_statusa.setText(getString(R.string.T3_st_25));
}
if (vibor.equals("T3_st_26")) {
text_statusa.setText(getString(R.string.T3_st_26));
}
if (vibor.equals("T3_st_27")) {
text_statusa.setText(getString(R.string.T3_st_27));
}
if (vibor.equals("T3_st_28")) {
text_statusa.setText(getString(R.string.T3_st_28));
}
if (vibor.equals("T3_st_29")) {
text_statusa.setText(getString(R.string.T3_st_29));
}
if (vibor.equals("T3_st_30")) {
text_statusa.setText(getString(R.string.T3_st_30));
}					
if (vibor.equals("T3_st_31")) {
text_statusa.setText(getString(R.string.T3_st_31));
}
if (vibor.equals("T3_st_32")) {
text_statusa.setText(getString(R.string.T3_st_32));
}
if (vibor.equals("T3_st_33")) {
text_statusa.setText(getString(R.string.T3_st_33));
}
if (vibor.equals("T3_st_34")) {
text_statusa.setText(getString(R.string.T3_st_34));
}
if (vibor.equals("T3_st_35")) {
text_statusa.setText(getString(R.string.T3_st_35));
}
//				T3



if (vibor.equals("T4_st_1")) {
// T4 keys, numbered 1 to 35, are the last group; no branch handles a key outside these five
// groups.
text_statusa.setText(getString(R.string.T4_st_1));

}
if (vibor.equals("T4_st_2")) {
text_statusa.setText(getString(R.string.T4_st_2));

}
if (vibor.equals("T4_st_3")) {
text_statusa.setText(getString(R.string.T4_st_3));

}
if (vibor.equals("T4_st_4")) {
text_statusa.setText(getString(R.string.T4_st_4));

}
if (vibor.equals("T4_st_5")) {
text_statusa.setText(getString(R.string.T4_st_5));

}
if (vibor.equals("T4_st_6")) {
text_statusa.setText(getString(R.string.T4_st_6));
}
if (vibor.equals("T4_st_7")) {
text_statusa.setText(getString(R.string.T4_st_7));
}
if (vibor.equals("T4_st_8")) {
text_statusa.setText(getString(R.string.T4_st_8));
}
if (vibor.equals("T4_st_9")) {
text_statusa.setText(getString(R.string.T4_st_9));
}
if (vibor.equals("T4_st_10")) {
text_statusa.setText(getString(R.string.T4_st_10));
}
if (vibor.equals("T4_st_11")) {
text_statusa.setText(getString(R.string.T4_st_11));
}
if (vibor.equals("T4_st_12")) {
text_statusa.setText(getString(R.string.T4_st_12));
}
if (vibor.equals("T4_st_13")) {
text_statusa.setText(getString(R.string.T4_st_13));
}
if (vibor.equals("T4_st_14")) {
text_statusa.setText(getString(R.string.T4_st_14));
}
if (vibor.equals("T4_st_15")) {
text_statusa.setText(getString(R.string.T4_st_15));
}
if (vibor.equals("T4_st_16")) {
text_statusa.setText(getString(R.string.T4_st_16));
}
if (vibor.equals("T4_st_17")) {
text_statusa.setText(getString(R.string.T4_st_17));
}
if (vibor.equals("T4_st_18")) {
text_statusa.setText(getString(R.string.T4_st_18));
}
if (vibor.equals("T4_st_19")) {
text_statusa.setText(getString(R.string.T4_st_19));
}
if (vibor.equals("T4_st_20")) {
text_statusa.setText(getString(R.string.T4_st_20));
}

if (vibor.equals("T4_st_21")) {
text_statusa.setText(getString(R.string.T4_st_21));
}
if (vibor.equals("T4_st_22")) {
text_statusa.setText(getString(R.string.T4_st_22));
}
if (vibor.equals("T4_st_23")) {
text_statusa.setText(getString(R.string.T4_st_23));
}
if (vibor.equals("T4_st_24")) {
text_statusa.setText(getString(R.string.T4_st_24));
}
if (vibor.equals("T4_st_25")) {
text_statusa.setText(getString(R.string.T4_st_25));
}
if (vibor.equals("T4_st_26")) {
text_statusa.setText(getString(R.string.T4_st_26));
}
if (vibor.equals("T4_st_27")) {
text_statusa.setText(getString(R.string.T4_st_27));
}
if (vibor.equals("T4_st_28")) {
text_statusa.setText(getString(R.string.T4_st_28));
}
if (vibor.equals("T4_st_29")) {
text_statusa.setText(getString(R.string.T4_st_29));
}
if (vibor.equals("T4_st_30")) {
text_statusa.setText(getString(R.string.T4_st_30));
}					
if (vibor.equals("T4_st_31")) {
text_statusa.setText(getString(R.string.T4_st_31));
}
if (vibor.equals("T4_st_32")) {
text_statusa.setText(getString(R.string.T4_st_32));
}
if (vibor.equals("T4_st_33")) {
text_statusa.setText(getString(R.string.T4_st_33));
}
if (vibor.equals("T4_st_34")) {
text_statusa.setText(getString(R.string.T4_st_34));
}
if (vibor.equals("T4_st_35")) {
text_statusa.setText(getString(R.string.T4_st_35));
}
//				T4
	        
	   }

		   
		   /**
		    * Asks the AdWow SDK for the unit tied to the named moment. Whatever comes back is
		    * shown on this activity, and any failure is reported in an alert rather than thrown.
		    */
		   void open(){
			   // Keeps a final reference to this activity so the anonymous callback can pass it to
			   // Unit.show.
			   final Context google = this;
			   ru.adwow.sdk.Callback cb = new ru.adwow.sdk.Callback(){
				     
				       @Override
				       public void onFailed(AdWow adwow, Exception e) {
				          // Shows the exception's toString() output as the message, so the user
				          // sees its class name and detail text.
				          showAlert("Error saving moment", e.toString());
				       }
	
				        @Override
				        public void onFinished(AdWow aw, Unit u) {
				           // Shows the returned unit using the activity context captured above.
				           u.show(google);	          
				        }		       
				     };
				    
				     AdWow.getInstance().
				        saveMoment("Спасибо, что Вы с нами",
				          cb);
			}
		   
		    /**
		     * Paired with activityStop in onStop so the analytics library can measure how long the
		     * screen was visible.
		     */
		    @Override
		    public void onStart() {
		      super.onStart();
		      // Report the activity start to analytics.
		      EasyTracker.getInstance(this).activityStart(this);
		    }
	    
	    /**
	     * Collects name, caption, description, link and picture fields into a Bundle for a post.
	     * The name comes from the field i through string concatenation, which gives the text
	     * "null" when i was never assigned.
	     */
	    private Bundle prepareBundle() {
	        Bundle postBundle = new Bundle();
	        postBundle.putString("name", ""+i);
	        postBundle.putString(	            "caption", "Best statuses for Facebook");
	        postBundle.putString("description", "Download Free!");
	        postBundle.putString("link", "goo.gl/zKQKmv");
	        postBundle.putString("picture", "http://cs619525.vk.me/v619525078/12ca4/UzngodPddvU.jpg");
	        return postBundle;
	    }
	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.main, menu);
			return true;
		}
		/**
		 * Every menu branch except home and the fallback first sends an analytics event whose
		 * action is "Google" and whose label is "Меню", and then starts an Intent. result stays
		 * true unless the superclass handles the item.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			boolean result = true;
		    // This local id hides the field id that holds the status key.
		    int id = item.getItemId();
		    
			// Generated by the action-bar icon that was enabled in onCreate; finishing returns to
			// the previous screen.
			if (id == android.R.id.home) {
				
				finish();
			}else if (id == R.id.action_2) {
				
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		        
		        t.send(MapBuilder.createEvent("Контакты","Google","Меню",null).build());	
				
				Intent i = new Intent(this,Contact.class);
				
				startActivity(i);
			}else if (id == R.id.action_4) {
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		        
		        t.send(MapBuilder.createEvent("Поделиться","Google","Меню",null).build());	
				// Shares a fixed promotional text with the Play Store link, not the status
				// currently shown; a chooser titled with the app name lets the user pick the
				// target.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, "Статусы для Андроида  \n https://play.google.com/store/apps/details?id=status.best  \n ");
				startActivity(Intent.createChooser(i, getString(R.string.app_name)));
		    
			}else if (id == R.id.action_5) {
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		        
		        t.send(MapBuilder.createEvent("Оценить!","Google","Меню",null).build());	
		        // Opens the same store listing as a high rating does.
		        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=status.best"));
				startActivity(intent);
			}else if (id == R.id.action_6) {
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		        
		        t.send(MapBuilder.createEvent("status-app","Google","Меню",null).build());	
		        String url = "http://status-app.example";
				Uri address = Uri.parse(url);
				Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				startActivity(openlink);
			} else {
		      // Items not listed above go to the superclass, whose return value becomes the
		      // result.
		      result = super.onOptionsItemSelected(item);      
		    }
		    return result;
			
		}
		
	    public void displayInterstitial() {
		  

		}
		    
	    /**
	     * Opens the project site in whichever app handles http VIEW intents.
	     */
	    public void beappy_bottom(View view){
			String url = "http://status-app.example";
	    	Uri address = Uri.parse(url);
	    	Intent openlink = new Intent(Intent.ACTION_VIEW, address);
			startActivity(openlink);
				}

		 /**
		  * Builds a hashtag line, the loaded status and a short link into a plain-text share.
		  * Until a download succeeds, sharing is "", so only the hashtag and the link are sent.
		  */
		 public void social_vk(View view){
			 // Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		        
		        t.send(MapBuilder.createEvent("Пост в VK","Google","Клик по share",null).build());
		        Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				// No chooser is wrapped around this intent, so the system either uses a default
				// handler or asks the user itself.
				i.putExtra(Intent.EXTRA_TEXT, "#Status_For_Android\n"+sharing+"\ngoo.gl/zKQKmv");
				startActivity(i);
					}
		 
		 /**
		  * Same intent as social_vk; only the analytics category differs, which keeps the two
		  * buttons apart in reports.
		  */
		 public void social_fb(View view){
			 // Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		        
		        t.send(MapBuilder.createEvent("Пост в FB","Google","Клик по share",null).build());
		        Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, "#Status_For_Android\n"+sharing+"\ngoo.gl/zKQKmv");
				startActivity(i);
					}
		 
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			
			}
			 

		}
		
		
	    /**
	     * Closes the analytics session opened in onStart.
	     */
	    @Override
	    public void onStop() {
	      super.onStop();
	      EasyTracker.getInstance(this).activityStop(this);
	    }
		
		@Override
		protected void onDestroy() {
			super.onDestroy();  
			
		
			 }
		
		 private void updateSessionState() {
			    switch (AdWow.getInstance().getAdwowState()) {
			    default:
			        return;
			    }
			}  
			    /**
			     * Logs the outcome of opening the AdWow session with Log.e under tag "AW", for
			     * both success and failure, and then re-checks the session state.
			     */
			    public void onSessionOpened(AdWow adWow, Unit unit, Exception exc) {
			      if (exc != null) {
			            Log.e("AW", "failed to start session: " + exc.getMessage());
			        } else {
			            Log.e("AW", "session stared");
			          
			        }
			        updateSessionState();   
			    }

			    public void onSessionStateChanged(AdWow adWow) {
			       updateSessionState();
			    }
			    
			    /**
			     * Mirrors onSessionOpened for closing: it logs the exception message when there is
			     * one and then re-checks the session state.
			     */
			    public void onSessionClosed(AdWow adWow, Exception exc) {
			        if (exc != null) {
			            Log.e("AW", "failed to close session: " + exc.getMessage());
			        } else {
			            Log.e("AW", "session closed");           
			        }
			        updateSessionState();
			    }

			    public void onFormDismiss(Form form) {
			        // form was dismissed
			    }

			    public void onFormShow(Form form) {
			        // form was shown
			    }

			    public void onNotificationDismiss(Notification notification) {
			        // notification was dismissed
			    }

			    public void onNotificationDismissWithClick(Notification notification) {
			        // notification was dismissed with click
			    }

			    public void onNotificationShow(Notification notification) {
			        // notification was shown
			    }

			    public void onUnitDismiss(Unit unit) {
			        // unit was dismissed
			    }

			    public void onUnitShow(Unit u) {
			       // unit was shown
			    }

			    
		        /**
		         * Download address set in onCreate before the task starts and read by
		         * doInBackground on the worker thread; it stays null when the "s" extra matched no
		         * category.
		         */
		        String ur;
		        
		
		/**
		 * Fetches and parses the status XML off the main thread, then shows the result on the main
		 * thread in onPostExecute.
		 */
		private class LoadMoreAsyncTask extends AsyncTask<String, Void, String> {

		  /**
		   * Any exception, from a bad URL, a network error, bad XML or a missing child element, is
		   * caught once around the whole body. The method then returns whatever text already
		   * holds: null if no slide was read yet, or the id of the last slide completed before the
		   * failure.
		   */
		  @Override
		  protected String doInBackground(String... params) {

		    try {

		        System.out.println("UUUUUsdfsdfUU = " + ur);

		        URL url = new URL(ur);
		        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		        // Entity references are kept as reference nodes in the DOM rather than having
		        // their replacement text merged into the surrounding nodes.
		        dbf.setExpandEntityReferences(false);
		        DocumentBuilder db = dbf.newDocumentBuilder();
		        // Reads the whole response stream into a DOM in a single blocking call on the
		        // worker thread.
		        Document doc = db.parse(new InputSource(url.openStream()));
		        // Normalizing merges adjacent text nodes, so item(0) below sees each element's
		        // full text rather than a fragment.
		        doc.getDocumentElement().normalize();

		        // Each slide is expected to contain item, title and id child elements. Only the
		        // first of each is read, and a missing one makes the cast or the item(0) call
		        // throw.
		        NodeList nodeList = doc.getElementsByTagName("slide");

		        for (int i = 0; i < nodeList.getLength(); i++) {

		            Node node = nodeList.item(i);
		            Element fstElmnt = (Element) node;

		            NodeList itemList = fstElmnt.getElementsByTagName("item");
		            // Only the first item element of the slide is used; its text is printed to the
		            // log and not stored.
		            Element itemElement = (Element) itemList.item(0);
		            itemList = itemElement.getChildNodes();
		            System.out.println("Item = " + itemList.item(0).getNodeValue());

		            itemList.item(0).getNodeValue();

		            NodeList titleList = fstElmnt.getElementsByTagName("title");
		            Element titleElement = (Element) titleList.item(0);
		            titleList = titleElement.getChildNodes();
		            System.out.println("Title = " + titleList.item(0).getNodeValue());

		            titleList.item(0).getNodeValue();



		            NodeList idList = fstElmnt.getElementsByTagName("id");
		            Element idElement = (Element) idList.item(0);
		            idList = idElement.getChildNodes();
		            System.out.println("ID = " + idList.item(0).getNodeValue());
		            
		            // The id element's text is the one value that leaves the loop.
		            String idT = idList.item(0).getNodeValue();

		            // Overwritten on every pass, so the last slide wins. For example, slides with
		            // ids "A" then "B" leave text = "B".
		            text = idT;

		        }
		    } catch (Exception e) {
		        // The parse error is printed to standard output and not rethrown; execution
		        // continues to the return below.
		        System.out.println("XML Pasing Exception = " +  e);
		    }

		    
		    // Returns the field rather than a local, so the result also survives in text after the
		    // task finishes.
		    return text;
		  }

		  /**
		   * Runs on the main thread after doInBackground completes, and after onCreate has already
		   * set the bundled string.
		   */
		  @SuppressWarnings("deprecation")
			@Override
		  protected void onPostExecute(String data) {
				    	   						
						// A null result means nothing was loaded, so the bundled resource text
						// stays on screen and sharing stays unchanged.
						if (data == null) {
							return;
						}

								// The server value is rendered as HTML markup in the view, while
								// sharing below keeps the unrendered string, tags included.
								text_statusa.setText(Html.fromHtml(data));
								sharing=data;
							
		  }

		}
			    
			    
}
