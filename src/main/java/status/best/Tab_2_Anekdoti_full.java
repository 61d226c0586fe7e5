/*
 * Shows an endlessly scrolling list of text entries, fetched as XML pages for the language passed
 * in the launching intent. Each page is parsed by generate inside a background LoadMoreAsyncTask.
 * generate stores each entry's id, title and body in three parallel arrays at slot startIndex+i
 * and returns the bodies as plain text, which onPostExecute appends to StringAdapter. onScroll
 * starts the next task once the last row, footer included, is visible and the previous task has
 * finished. Rows show the title stored at slot position+1, turn a title of *** into an ad, and
 * open the Google activity on a tap.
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

public class Tab_2_Anekdoti_full  extends Activity implements AbsListView.OnScrollListener{
	 
	
    // LogCat tag
    private static final String TAG = MainActivity.class.getSimpleName();
 
    ViewFlipper MyViewFlipper;
    AdView adView;
    /**
     * onPostExecute appends to whatever this field holds, so it must be the adapter the list
     * actually has: the last StringAdapter built in onCreate.
     */
    private StringAdapter adapter;
    /**
     * Only the first inflated footer is attached to the list; the later inflation in onCreate
     * rebinds this field without attaching anything.
     */
    private View footer;
    private ListView list;
    AutoCompleteTextView mAutoComplete;
    ProgressBar pr;
    TextView tx;
    
    /**
     * This first instance is never started: onCreate cancels and replaces it. onScroll only
     * replaces the task after the current one reports FINISHED, so loads do not overlap.
     */
    private LoadMoreAsyncTask loadingTask = new LoadMoreAsyncTask();
 
    
    String[] items ;
    TextView mText;
    Button button1;
    Button test;
    TextView text;
    List<String> favorite = new ArrayList<String>();
	List<String> favorite_new = new ArrayList<String>();	
	/**
	 * Offset sent to the feed. It grows by 10 after each page that parses, whatever the page's
	 * size, and stays put when parsing throws.
	 */
	int limit=0;	
	int limit2=0;
	
	String idT = "";
	
	int tupIdS = 0;
	int countT = 0;
	
	/**
	 * Parallel arrays filled by generate: ids here, titles in itemsss, raw bodies in itemssss, all
	 * at slot startIndex+i. The first load starts at 1, so slot 0 stays empty and adapter position
	 * p reads slot p+1.
	 */
	String [] itemss = new String[1000];
	String [] itemsss = new String[1000];
	
    ArrayAdapter<CharSequence> arrayAdapter;
    
    String [] itemssss = new String[1000];

    String type = "";
    
    AsyncTask<Void, Void, Void> mRegisterTask;
	int my222=0;
	String IDD = "";
	int blin = 0;

	
	
	 /**
	  * Reread from the intent extra on every generate call, and forwarded to the Google activity
	  * by row taps.
	  */
	 String lang;
	 
	 
	 
	 
	/**
	 * Runs the network fetch and parse on the calling thread, which is why it is called from
	 * doInBackground. count only sizes the result list, and callers pass 0. Returns the page's
	 * bodies with markup removed, or null on any failure.
	 */
	public Collection<String> generate(int startIndex, int count) {
    	List<String> result = new ArrayList<String>(count);
    	 
    	
   	 try {
   		 
         	Intent in = getIntent();
         	
                lang = in.getStringExtra("lang");
    	
           // The offset makes successive calls walk the feed: limit 0 asks for the first page, 10
           // the second, 20 the third.
           String url =  "http://status-feed.example/statusi/anekdoti_statusu_"+lang+".php?limit="+limit;
   		
           System.out.println("UUUUUUU = "+url);
	 		URL xmlUrl;

	           
	           
	 		    xmlUrl = new URL(url);
	 		    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
	 		    Document doc = db.parse(new InputSource(xmlUrl.openStream()));
	 		    // optional, but recommended
	 		    doc.getDocumentElement().normalize();
	 		    // Each slide element is one entry. item, title and id are each read as the first
	 		    // child of the first element with that tag, so a slide missing one, or holding an
	 		    // empty one, throws and the whole page becomes null.
	 		    NodeList nodeList = doc.getElementsByTagName("slide");

	 		    // nodeList is not iterable, so we are using for loop
	 		    for (int i = 0; i < nodeList.getLength(); i++) {
	 		        Node node = nodeList.item(i);
	 		        Element fstElmnt = (Element) node;
	 		        NodeList itemList = fstElmnt.getElementsByTagName("item");
	 		        itemList = ((Element) itemList.item(0)).getChildNodes();
	 		        System.out.println("Item = " + itemList.item(0).getNodeValue());
	 		        
	 		        String itemValue = itemList.item(0).getNodeValue();
 
	 		        NodeList titleList = fstElmnt.getElementsByTagName("title");
	 		        titleList = ((Element) titleList.item(0)).getChildNodes();
	 		        System.out.println("Title = " + titleList.item(0).getNodeValue());
	 		        
	 		        // Concatenating with an empty string turns a null node value, such as one from
	 		        // an element child, into the text "null" instead of throwing.
	 		        String title = ""+ titleList.item(0).getNodeValue();
	 		       NodeList idList = fstElmnt.getElementsByTagName("id");
		 		        idList = ((Element) idList.item(0)).getChildNodes();
		 		        System.out.println("ID = " + idList.item(0).getNodeValue());
		 		       String idT = ""+ idList.item(0).getNodeValue();
	 		       // All three arrays double together so they keep one length; e.g. startIndex 995
	 		       // with i 5 reaches 1000, and each array grows to 2000.
	 		       if (startIndex + i >= itemss.length) {
	 		    	   itemss = Arrays.copyOf(itemss, itemss.length * 2);
	 		    	   itemsss = Arrays.copyOf(itemsss, itemsss.length * 2);
	 		    	   itemssss = Arrays.copyOf(itemssss, itemssss.length * 2);
	 		       }
	 		       itemss[startIndex + i] = ""+idT;
 	 		       
	 		      itemsss[startIndex + i] = ""+title;
	 		     itemssss[startIndex + i] = itemValue;
 	 		                 // Html.fromHtml drops tags and decodes entities. This plain text is
 	 		                 // what row taps send, while itemssss keeps the raw markup.
 	 		                 result.add((Html.fromHtml(""+itemValue)).toString());
	 		       
	 		      // The listener is set again for every slide; each copy is alike, so the last one
	 		      // stands. It sends the raw body from itemssss[position+1], markup included,
	 		      // unlike the row views' taps, which send the plain text.
	 		      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	 		          @Override
	 		          public void onItemClick(AdapterView<?> parent, View view, int position,
	 		                  long id) { 

	 		Intent google = new Intent(Tab_2_Anekdoti_full.this,   Google.class);
	 		google.putExtra("vibor",  itemssss[position+1]);
	 		google.putExtra("s",  "Af");
	
		startActivity(google);
	 		          }
	 		      });
	 		      
	 		                }
			 
		} catch (Exception e) {
			System.out.println("XML Pasing Exception = " + e);
			// A page that failed does not move the limit: null lets the next scroll ask for it again
			return null;
		}
   	 
   	// Reached only when the whole page parsed. A page with no slides still moves limit and returns
   	// an empty list, which onPostExecute treats as the end of data.
   	limit+=10;
   	
          return result;
      }
	
	
    /**
     * Wires the list and footer and starts the first load. The adapter is set several times, and
     * only the fresh StringAdapter set last stays on the list for onPostExecute to fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       
    	 super.onCreate(savedInstanceState);
 	 
 		setContentView(R.layout.tab_2_anekdoti_full);
   
    	 pr = (ProgressBar)findViewById(R.id.loading_progress);
    	 tx = (TextView) findViewById(R.id.footer_text);
    	 
         adapter = new StringAdapter();
         footer = LayoutInflater.from(Tab_2_Anekdoti_full.this).inflate(
     			R.layout.fragment_main_dummy, null);
          list = (ListView) findViewById(android.R.id.list);
         list.setOnScrollListener(this);
         
         // The footer is added before the first setAdapter call, as older platform versions
         // require; later setAdapter calls keep it.
         list.addFooterView(footer);         
 
         list.setAdapter(adapter);        
        limit2=0;
         
          adapter = new StringAdapter();
          
      	/* получаем отображаемых список*/
          
          footer = LayoutInflater.from(Tab_2_Anekdoti_full.this).inflate(
        			R.layout.fragment_main_dummy, null);
       
          // An empty ArrayAdapter is set and then replaced a few lines down; the list ends up
          // showing no rows until the first page arrives.
          ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
  				R.layout.my_list_item, new String[0]); 
          adapter1.notifyDataSetChanged();   
          list.setAdapter(adapter1); 					
          list.setOnScrollListener(this); 
          adapter1.notifyDataSetChanged();   
          list.setAdapter(adapter1);		 
          adapter1.notifyDataSetChanged();   
          
          adapter = new StringAdapter();
            
          list.setAdapter(adapter);
          
        adapter.notifyDataSetChanged();
        // The field's initial task never ran; replacing it leaves loadingTask pointing at the
        // running first load, which onScroll checks.
        loadingTask.cancel(true);
        loadingTask.isCancelled();
        loadingTask = new LoadMoreAsyncTask();
        // Start index 1 puts the first entry in slot 1, matching the position+1 lookups in the
        // adapter and click listener.
        loadingTask.execute(1);
        }
 
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount)
    {
        // totalItemCount counts the footer. For example, 10 entries plus the footer give 11, so
        // the next task gets start index 11 and fills slots right after 1..10.
        boolean loadMore =
        		firstVisibleItem + visibleItemCount >= totalItemCount;
 
        // onScroll fires many times while the bottom is visible, and the FINISHED check keeps
        // those calls from stacking tasks. A task cancelled after an empty page blocks every later
        // load.
        if(loadMore && loadingTask.getStatus() == AsyncTask.Status.FINISHED && !loadingTask.isCancelled())
        {	       
        	
            loadingTask = new LoadMoreAsyncTask();
            loadingTask.execute(totalItemCount);
   
       }
    }
 
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Don't need to use this
    }
 
    /**
     * Takes the start slot as its single parameter and returns one page of plain-text entries, or
     * null when generate failed.
     */
    private class LoadMoreAsyncTask extends AsyncTask<Integer, Void, Collection<String>>
    {
        @Override
        protected Collection<String> doInBackground(Integer... params) {

            try
            {
            	final Collection<String> data;
                    // An interrupt during this pause is caught below and yields an empty list,
                    // which onPostExecute treats as the end of data rather than a retryable
                    // failure.
                    Thread.sleep(200);
                    data = generate(params[0], 0);
               
               return data;
            }
            catch(Exception e)
            {
                Log.e(TAG, "Loading data", e);
                return Collections.emptyList();
            } 
        } 
 
        @Override
        protected void onPostExecute(Collection<String> data)
        {
        	System.out.println("11111111111111111111111111111111111111111111111111111111111111111111111111111111111");
 
           if(data == null || data.isEmpty()){
        	   
               // No more data; or null, a page that failed, which the next scroll asks for again.
           	 ProgressBar pr = (ProgressBar)findViewById(R.id.loading_progress);
          	    TextView tx = (TextView)findViewById(R.id.footer_text);

          	 // Hides the spinner and shows a no-entries message in the footer; this also happens
          	 // for a null page, though a later scroll may still load it.
          	 pr.setVisibility(pr.GONE);
                 tx.setText("    Записей нет");
                 
                 // Only a real empty page cancels the finished task, which makes onScroll's
                 // isCancelled check refuse all further loads.
                 if (data != null) {
                 loadingTask.cancel(true);
                  loadingTask.isCancelled();
                 }
    					
           }
           else
           {
               adapter.add(data);
               adapter.notifyDataSetChanged();
          
           	  // Saves the first visible row and its pixel offset and reapplies them, so the
           	  // refresh does not move what is on screen; e.g. row 4 scrolled 30 px up gives index
           	  // 4 and top -30.
           	  int index = list.getFirstVisiblePosition();
                  View vi = list.getChildAt(0);
           	  int top = (vi == null ? 0 : vi.getTop());
           	  
              list.setSelectionFromTop(index, top);
           }
    			
        }
    }
    /**
     * Finishes this screen and starts MainActivity again instead of the default back behaviour.
     */
    @Override
    public void onBackPressed() {

       finish();
       Intent starterIntent = new Intent(Tab_2_Anekdoti_full.this, MainActivity.class);
       startActivity(starterIntent);
       
        }
    
    /**
     * Keeps its own list and overrides count, item and position lookups, so the empty array passed
     * to the superclass is never read; rows grow only through add.
     */
    private class StringAdapter extends ArrayAdapter<String>
    {
         private List<String> data = new ArrayList<String>();
 
        public StringAdapter() {
        	super(Tab_2_Anekdoti_full.this, R.layout.my_list_item, new String[0]);
        }
 
        public void add(Collection<String> data)
        {
            this.data.addAll(data);
        }
 
        @Override
        public int getCount()
        {
            return data.size();
        }
 
        @Override
        public int getPosition(String item)
        {
            // For duplicate texts this returns the first match, and -1 for text not in the list.
            return data.indexOf(item);
        }
 
        @Override
        public String getItem(int position)
        {
            return data.get(position);
        }
 
        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {

			    // A new row is inflated on every call and convertView is ignored, so a recycled
			    // AdView is never reused as a text row.
			    View view = LayoutInflater.from(Tab_2_Anekdoti_full.this).inflate(
			    		R.layout.my_list_item, null);
			    	 
			    		TextView textView = (TextView) view.findViewById(R.id.item_headerText); 
			    		ImageView so_vk1 = (ImageView)  view.findViewById(R.id.so_vk1);
			    		ImageView so_fb1 = (ImageView)  view.findViewById(R.id.so_fb1);
			    		
			    		// The icons and the text all open the Google activity with this row's
			    		// plain text, the language and the marker "Af"; position is captured per
			    		// row.
			    		so_vk1.setOnClickListener(new View.OnClickListener(){
						@Override
					    public void onClick(View v){
						   Intent google = new Intent(Tab_2_Anekdoti_full.this,   Google.class);
						   google.putExtra("vibor",  data.get(position));
						   google.putExtra("lang",   lang);
						   google.putExtra("s",  "Af");
						   startActivity(google);  
					    }			
				   });
			    		so_fb1.setOnClickListener(new View.OnClickListener(){
							@Override
						    public void onClick(View v){
							   Intent google = new Intent(Tab_2_Anekdoti_full.this,   Google.class);
							   google.putExtra("vibor",  data.get(position));
							   google.putExtra("lang",   lang);
							   google.putExtra("s",  "Af");
							   startActivity(google);  
						    }			
					   });
			    		
					    textView.setOnClickListener(new View.OnClickListener(){
							@Override
						    public void onClick(View v){
							   Intent google = new Intent(Tab_2_Anekdoti_full.this,   Google.class);
							   google.putExtra("vibor",  data.get(position));
							   google.putExtra("lang",   lang);
							   google.putExtra("s",  "Af");
							   startActivity(google);  
						    }			
					   });
			    		
					    // The title comes from slot position+1, filled in generate, and is
					    // rendered as HTML.
					    textView.setText(Html.fromHtml(itemsss[position+1]));
			     
			      // A title of exactly *** turns the row into an ad. The inflated row and its
			      // listeners are dropped, and a new AdView is built and loaded on every draw of
			      // that row, replacing the adView field.
			      if(itemsss[position+1].equals("***")){
			    		        	
			    		        	adView = new AdView(Tab_2_Anekdoti_full.this);
			    		            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			    		            
			    		            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
			    		            final float scale = getResources().getDisplayMetrics().density;
			    		            
			    		            // The medium rectangle is 250 dp tall; multiplying by screen
			    		            // density gives pixels, e.g. density 2.0 gives 500 px.
			    		            int maxHeight = Math.round(250.0f * scale);
			    		         
			    		            AbsListView.LayoutParams params = 
			    		            		new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, maxHeight);				
			    		            adView.setLayoutParams(params);
			    		 
			    		            AdRequest adRequest = new AdRequest.Builder().build();				
			    		            adView.loadAd(adRequest); 
			    		          
			    		            return adView;
			    		        	}
			         	 return view;      	
			         	 
			     }

        }
    }
