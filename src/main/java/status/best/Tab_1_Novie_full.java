/*
 * Shows an endlessly scrolling list of status texts, fetched page by page as XML from a server in
 * English or Russian depending on the app's string resource. onCreate attaches the footer and
 * adapter and starts a LoadMoreAsyncTask. onScroll starts another task whenever the last row comes
 * into view and the previous task has finished. Each task calls generate off the main thread,
 * which fills the parallel id, title and item arrays and returns the item texts, and onPostExecute
 * appends those texts to StringAdapter. Rows show titles from the arrays, tapping a row opens
 * Google with the item text, and rows titled "***" become ad banners.
 */
package status.best;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Tab_1_Novie_full extends Activity implements AbsListView.OnScrollListener{

	/**
	 * Log tag taken from MainActivity's name, so entries logged here appear under that activity's
	 * tag.
	 */
	private static final String TAG = MainActivity.class.getSimpleName();
	AutoCompleteTextView mAutoComplete;
	ArrayAdapter<CharSequence> arrayAdapter;
	AsyncTask<Void, Void, Void> mRegisterTask;
	TextView mText;
	ViewFlipper MyViewFlipper;
	Button button1,test;
	String[] items;
	TextView text,tx;
	ProgressBar pr;
	AdView adView;
	private ListView list;
	private StringAdapter adapter;
	private View footer;
	/**
	 * Starts as a task that is never executed; onCreate cancels and replaces it, and onScroll
	 * replaces it only once the current one reaches FINISHED, so at most one page load runs at a
	 * time.
	 */
	private LoadMoreAsyncTask loadingTask = new LoadMoreAsyncTask();
	List<String> favorite = new ArrayList<String>();
	List<String> favorite_new = new ArrayList<String>();
	/**
	 * Set by generate and sent to Google as the "lang" extra; rows exist only after a page has
	 * loaded, so it is set by the time a row can be tapped.
	 */
	String lang;
	/**
	 * Server paging cursor sent as the limit query parameter; it advances by 10 only after a page
	 * parses without an exception.
	 */
	int limit=0;
	int limit2=0;
	String idT = "";
	int tupIdS=0,countT=0;
	/**
	 * Parallel arrays of ids, titles and item texts indexed by offset+i. The first load uses
	 * offset 1 and later loads use the list's total count including the footer, so slot k holds
	 * adapter row k-1, which is why getView reads index position+1.
	 */
	String [] itemss = new String[1000];
	String [] itemsss = new String[1000];
	String [] itemssss = new String[1000];
	String type="";
	int my222=0;
	String IDD="";
	int blin=0;
	
	/**
	 * Downloads one page for the current limit and reads every slide element, taking the text of
	 * its first item, title and id children. limitofitems only sizes the result list. Returns the
	 * item texts with HTML markup stripped, or null if anything throws; a slide missing any of the
	 * three children throws, so the whole page fails.
	 */
	public Collection<String> generate(int offset, int limitofitems) {
	    List<String> l = new ArrayList<String>(limitofitems);
	    
	    try {
			
			// The language is chosen by comparing the localized "more" string with its English
			// text; any other value selects Russian.
			String moreText = getResources().getString(R.string.more);
			if(moreText.equals("More")){
				lang = "en";
			} else {
				lang = "ru";
			}
			String ur = "http://app-host.example/statusi/new_statusu_"+lang+".php?limit="+limit;
			System.out.println("UUUUUUU = "+ur);
			URL url = new URL(ur);    
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();          
			DocumentBuilder db = dbf.newDocumentBuilder(); 
			
			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();

			NodeList nodeList = doc.getElementsByTagName("slide");
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);


				Element fstElmnt = (Element) node;


				// Item Values
			    NodeList itemList = fstElmnt.getElementsByTagName("item");
			    Element itemElement = (Element) itemList.item(0);
			    itemList = itemElement.getChildNodes();
				System.out.println("Item = " + itemList.item(0).getNodeValue());
				 
			    String item = itemList.item(0).getNodeValue();
			    
			    
				// Title Values
			    NodeList titleList = fstElmnt.getElementsByTagName("title");
			    Element titleElement = (Element) titleList.item(0);
			    titleList = titleElement.getChildNodes();
				System.out.println("Title = " + titleList.item(0).getNodeValue());
				 
			    String title = titleList.item(0).getNodeValue();
			    
			    
			    // ID Values
			    NodeList idList = fstElmnt.getElementsByTagName("id");
			    Element idElement = (Element) idList.item(0);
			    idList = idElement.getChildNodes();
				System.out.println("ID = " + idList.item(0).getNodeValue());
				 
			    String idT = idList.item(0).getNodeValue();
				// Worked example: offset 1000 with i 0 finds index 1000 out of range, so all three
				// arrays grow together from 1000 to 2000 slots and stay the same length.
				if (offset + i >= itemss.length) {
					itemss = Arrays.copyOf(itemss, itemss.length * 2);
					itemsss = Arrays.copyOf(itemsss, itemsss.length * 2);
					itemssss = Arrays.copyOf(itemssss, itemssss.length * 2);
				}
				itemss[offset+i] = ""+idT;
				
				itemsss[offset+i] = ""+title;
		
				itemssss[offset+i] = item;
				
				// Html.fromHtml turns markup and entities into plain text for the list, while the
				// raw item string stays in itemssss.
				l.add(Html.fromHtml(""+item).toString());
			    
			    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					      }
				    });
			    
				
			}	
			
		} catch (Exception e) {
			System.out.println("XML Pasing Exception = " + e);
			// A page that failed does not move the limit: null lets the next scroll ask for it again
			return null;
		}
	    limit = limit + 10;

	    return l;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
	    // True once the last visible row reaches the end: rows 5 to 14 visible (firstVisible 5,
	    // visibleCount 10) with totalCount 15, footer included, gives 15 >= 15.
	    boolean loadMore = firstVisible + visibleCount >= totalCount;
	    // The new task receives totalCount, which counts the footer, as its offset. A task
	    // cancelled in onPostExecute keeps isCancelled true, which stops any further requests.
	    if(loadMore && loadingTask.getStatus() == AsyncTask.Status.FINISHED && !loadingTask.isCancelled()) {
	        loadingTask = new LoadMoreAsyncTask();
	        loadingTask.execute(totalCount);
	    }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_1_novie_full);
		
		pr= (ProgressBar) findViewById(R.id.loading_progress);
		tx= (TextView) findViewById(R.id.footer_text);
		
		adapter = new StringAdapter();
			

		 // The footer is attached before the first setAdapter call, which older platform versions
		 // require; later setAdapter calls keep it on the list.
		 footer = LayoutInflater.from(this).inflate(R.layout.fragment_main_dummy, null);
 		 list = (ListView)findViewById(android.R.id.list);
 		 list.setOnScrollListener(this);
		 list.addFooterView(footer);
		 list.setAdapter(adapter);
		 
		limit2 = 0;
		adapter = new StringAdapter();
		footer = LayoutInflater.from(this).inflate(R.layout.fragment_main_dummy, null);
		

		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(Tab_1_Novie_full.this,R.layout.my_list_item, new String[] {});
		adapter1.notifyDataSetChanged();
		list.setAdapter(adapter1);
		// List view for items
		list.setOnScrollListener(this);
		adapter1.notifyDataSetChanged();
		list.setAdapter(adapter1);
		adapter1.notifyDataSetChanged();
				
		
		// This StringAdapter is the one the load tasks fill, and it replaces the adapters set on
		// the list earlier.
		adapter = new StringAdapter();
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Cancelling the never-started field task and replacing it gives a fresh task to execute;
		// offset 1 makes the first page land at array index 1.
		loadingTask.cancel(true);
		loadingTask.isCancelled();
		loadingTask = new LoadMoreAsyncTask();
		loadingTask.execute(1);
	}
	private class LoadMoreAsyncTask extends AsyncTask<Integer, Void, Collection<String>> {
	    @Override
	    protected Collection<String> doInBackground(Integer... offset) {
	        try {
	            // A short pause before each request; an interrupt during the sleep, for example
	            // from cancel(true), ends in the catch with an empty list.
	            Thread.sleep(200);
	            return generate(offset[0], 0);
	        } catch (Exception e) {
	            Log.e(TAG, "Loading data", e);
	            return Collections.emptyList();
	        }
	    }

	    @Override
	    protected void onPostExecute(Collection<String> data) {
	    	
       System.out.println("11111111111111111111111111111111111111111111111111111111111111111111111111111111111");
       // No more data; or null, a page that failed, which the next scroll asks for again.
       if(data == null || data.isEmpty()){
	        	ProgressBar pr= (ProgressBar) findViewById(R.id.loading_progress);
	    		TextView tx= (TextView) findViewById(R.id.footer_text);
	    		pr.setVisibility(View.GONE);
	    		tx.setText("    Записей нет");
	    		// Cancelling here sets the flag that onScroll checks, so an empty page ends all
	    		// loading, while a null page leaves the flag clear so that scrolling retries it.
	    		if (data != null) {
	    		loadingTask.cancel(true);
				loadingTask.isCancelled();
	    		}
	       } else {
	            adapter.add(data);
	            adapter.notifyDataSetChanged();
	
	            // Keep position of the old list
	            int idx = list.getFirstVisiblePosition();
	            View v = list.getChildAt(0);
	            int top = (v == null) ? 0 : v.getTop();
	            // Re-selects the first visible row at the same pixel offset: for example, row 7
	            // with its top at -30 px stays at -30 px after the new rows are added.
	            list.setSelectionFromTop(idx, top);
	      }
	    }
	}
	
	/**
	 * Keeps the item texts in its own list, and getCount, getItem and getPosition read that list,
	 * so the empty array passed to the superclass supplies no rows.
	 */
	private class StringAdapter  extends ArrayAdapter<String> {
		private List<String> data = new ArrayList<String>();
		public StringAdapter() {
            super(Tab_1_Novie_full.this,R.layout.my_list_item, new String[] {});
        }
		/**
		 * Appends in arrival order, so row positions follow the order in which pages loaded.
		 */
		public void add(Collection<String> data) {
	        this.data.addAll(data);
	    }
		@Override
	    public int getCount() {
	        return data.size();
	    }
	 
	    @Override
	    public int getPosition(String item) {
	        return data.indexOf(item);
	    }
	 
	    @Override
	    public String getItem(int position) {
	        return data.get(position);
	    }
	 
	    @Override
	    public View getView(final int position, View convertView1, ViewGroup parent) {
		    	
	            // A new row is inflated on every call instead of reusing convertView, so each row
	            // gets its own listeners bound to its position.
	            View v =LayoutInflater.from(Tab_1_Novie_full.this).inflate(R.layout.my_list_item,null);
	            TextView main_text = (TextView)v.findViewById(R.id.item_headerText);
	            ImageView so_vk1 = (ImageView)v.findViewById(R.id.so_vk1);
	            ImageView so_fb1 = (ImageView)v.findViewById(R.id.so_fb1);
	            so_vk1.setOnClickListener(new View.OnClickListener(){
	            	public void onClick(View v){
	            		// All three click targets send the same extras: the item text for this
	            		// row, the current language and the source marker "Nf".
	            		Intent i = new Intent(Tab_1_Novie_full.this, Google.class);
	    	    		i.putExtra("vibor", data.get(position));
	    	    		i.putExtra("lang", lang);
	    	    		i.putExtra("s", "Nf");
	    	    		startActivity(i);
	            	}
	            	
	            });
	            so_fb1.setOnClickListener(new View.OnClickListener(){
	            	public void onClick(View v){
	            		Intent i = new Intent(Tab_1_Novie_full.this, Google.class);
	    	    		i.putExtra("vibor", data.get(position));
	    	    		i.putExtra("lang", lang);
	    	    		i.putExtra("s", "Nf");
	    	    		startActivity(i);
	            	}
	            	
	            });
	            main_text.setOnClickListener(new View.OnClickListener(){
	            	public void onClick(View v){
	            		Intent i = new Intent(Tab_1_Novie_full.this, Google.class);
	    	    		i.putExtra("vibor", data.get(position));
	    	    		i.putExtra("lang", lang);
	    	    		i.putExtra("s", "Nf");
	    	    		startActivity(i);
	            	}
	            	
	            });
	            
	            // The title comes from itemsss at position+1 because the first page was stored
	            // starting at index 1.
	            main_text.setText(Html.fromHtml(itemsss[position+1]));
	            // Rows titled "***" are replaced by an ad banner
	            if (itemsss[position+1].equals("***")) {
	            	adView = new AdView(Tab_1_Novie_full.this);
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				final float scale = getResources().getDisplayMetrics().density;
				int heightD = 250;
				// Converts 250 dp to pixels, rounded to the nearest value: at density 2.0,
				// 250*2+0.5 = 500.5 becomes 500.
				int pixels_height  = (int) (heightD * scale + 0.5f);
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, pixels_height);
				adView.setLayoutParams(params);

				AdRequest adRequest = new AdRequest.Builder()
					.build();

				// Start loading the ad.
				adView.loadAd(adRequest);
					// The ad view replaces the inflated row for this position, so a "***" row
					// shows no text or share buttons.
					return adView;
			} else {
				return v;
			}
	        
	            
	    }
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}
	

	
	
	@Override
	public void onBackPressed()
	{
		// Finishes this screen and opens MainActivity, instead of returning through the back
		// stack.
		finish();
    	Intent intent = new Intent(Tab_1_Novie_full.this, MainActivity.class);
		startActivity(intent);
	}
	
	
}
