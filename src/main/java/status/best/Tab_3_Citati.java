/*
 * Fragment that fetches one page of text entries as XML, in English or Russian depending on the
 * text of the lang3 button, and lists them. onCreateView resets the offset, wires the list and
 * footer, and starts a LoadMoreAsyncTask at start index 1. The task runs generate in the
 * background, which fills three parallel arrays at slot startIndex+i and returns the bodies as
 * plain text; onPostExecute then appends them to StringAdapter. onScroll is empty, so each view
 * gets only that first load. Rows recycle convertView, show titles from slot position+1, turn a
 * *** title into an ad and open the Google activity on a tap.
 */
package status.best;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class Tab_3_Citati extends Fragment  implements AbsListView.OnScrollListener{
	 
	
    Button button1;
    ProgressBar pr;
    TextView tx;
    
    // LogCat tag
    private static final String TAG = MainActivity.class.getSimpleName();
 
    private StringAdapter adapter;
    private View footer;
    private ListView list;
    AutoCompleteTextView mAutoComplete;
 
    
    String[] items ;
    TextView mText;
    Button test;
    TextView text;
    
    AdView adView;
    /**
     * Set by each generate call from the button text and sent with row taps; rows only exist after
     * a generate has run.
     */
    String langT;
    List<String> favorite = new ArrayList<String>();
	List<String> favorite_new = new ArrayList<String>();	
	/**
	 * Offset sent to the feed. It grows by 20 after each generate, even a failed one, and
	 * onCreateView resets it to 0 so a recreated view starts from the first page.
	 */
	int limit=0;	
	int limit2=0;
	
	String idT = "";
	int global=0;
	
	int tupIdS = 0;
	int countT = 0;
	
	
	/**
	 * Fixed at 1000 slots and not resized here. Slot p+1 holds the entry for row p because the
	 * load starts at index 1.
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
	ViewFlipper MyViewFlipper;
	/**
	 * Holds the task started by onCreateView so that onDestroyView can cancel it.
	 */
	AsyncTask<Integer, Void, Collection<String>> loadingTask;
	/**
	 * Reads the language from the lang3 button in this fragment's view, so that view must exist
	 * while it runs. Any failure is printed, and the entries parsed before it, possibly none, are
	 * still returned.
	 */
	public Collection<String> generate(int startIndex, int count) {
    	List<String> result = new ArrayList<String>(count);
       
    	
        	 try {
         		
         		 Button button =  (Button)getView().findViewById(R.id.lang3);
         		 String selected_language = button.getText().toString();
         		 String url;
					
				 // Only the exact text More selects the English feed; any other button text
				 // selects Russian.
				 if (selected_language.equals("More")){  
 		        	langT = "en";
 	        	  url =  "http://status-feed.example/statusi/citati_first_statusu_en.php?limit="+limit;
                
				 } else{
				 langT = "ru";
				 url =  "http://status-feed.example/statusi/citati_first_statusu_ru.php?limit="+limit;  
				 }
         		
         	    System.out.println("UUUUUUU = "+url);
    	 		URL xmlUrl;

    	                 	           
    	 		    xmlUrl = new URL(url);
    	 		    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    	 		    Document doc = db.parse(new InputSource(xmlUrl.openStream()));
    	 		    // optional, but recommended
    	 		    doc.getDocumentElement().normalize();
    	 		    // Each slide is one entry. A slide missing item, title or id, or holding an
    	 		    // empty one, throws; the catch still keeps the slides parsed before it.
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
	 		        
	 		       // Concatenating with an empty string turns a null node value into the text
	 		       // "null" instead of throwing.
	 		       String title = ""+ titleList.item(0).getNodeValue();
	 		        
	 				  NodeList idList = fstElmnt.getElementsByTagName("id");
	 				  idList = ((Element) idList.item(0)).getChildNodes();
    	 		        System.out.println("ID = " + idList.item(0).getNodeValue());
    	 		       String idT  = ""+ idList.item(0).getNodeValue();
    	 		       // With the first load at start index 1, a page of n slides fills slots 1..n
    	 		       // of all three arrays.
    	 		       itemss[startIndex + i] = ""+idT;
 	 		       
	 		      itemsss[startIndex + i] = ""+title;
	 		     itemssss[startIndex + i] = itemValue;
	 		                 // Html.fromHtml strips the markup; this plain text is what row taps
	 		                 // send.
	 		                 result.add((Html.fromHtml(""+itemValue)).toString());
    	 		   }
    	      
					}

        			catch (Exception e) {
        				System.out.println("XML Pasing Exception = " + e);
        			}
   	         	
       			   // Runs whether or not parsing failed, so the offset always moves by a full
       			   // page.
       			   limit += 20;
    
       		return result;
}
	/**
	 * Left empty, so scrolling to the bottom never starts another load.
	 */
	@Override

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
 
	 
	 /**
	  * Inflates the layout and attaches the footer before the first setAdapter call. It then ends
	  * with a fresh StringAdapter on the list, the same one held in the adapter field, before
	  * starting the load at start index 1.
	  */
	 @Override
		   public View onCreateView(LayoutInflater inflater, ViewGroup container,
		   Bundle savedInstanceState) {
		
		 View rootView = LayoutInflater.from(getActivity()).inflate(
				 R.layout.tab_3_citati, container, false);
			 
            	 pr = (ProgressBar)rootView.findViewById(R.id.loading_progress);
            	 tx = (TextView) rootView.findViewById(R.id.footer_text);
            	 getActivity();

	 adapter = new StringAdapter();
 	 
		
      footer = LayoutInflater.from(getActivity()).inflate(
  			R.layout.fragment_main_dummy, null);
       list = (ListView) rootView.findViewById(android.R.id.list); 
       list.setOnScrollListener(this);
      list.addFooterView(footer);                
      list.setAdapter(adapter);

      limit=0;
     limit2=0;
     
       // onPostExecute appends to the adapter field, so the field must end on the adapter the list
       // keeps, the one set last below.
       adapter = new StringAdapter();
       
   	/* получаем отображаемых список*/
       
       footer = LayoutInflater.from(getActivity()).inflate(
     			R.layout.fragment_main_dummy, null);
    
       ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(),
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
     
      // Row clicks on the list itself do nothing; taps are handled by listeners on each row's
      // header and icons.
      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
       
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position,
                      long id) { 
              }
          });
            	 // Start index 1 puts the first entry in slot 1, matching the position+1 lookups
            	 // in getView.
            	 loadingTask = new LoadMoreAsyncTask().execute(1);
      return rootView;
		   }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The load fills this view's list, so it goes with the view; onCreateView starts the next one's
		loadingTask.cancel(true);
	}
		    
  
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) { }
 
    private class LoadMoreAsyncTask extends AsyncTask<Integer, Void, Collection<String>>
    {
        @Override
        protected Collection<String> doInBackground(Integer... params) {
	
            try
            {
            	final Collection<String> data;
                    // An interrupt during this pause is caught below and yields an empty list.
                    Thread.sleep(50);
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
        
       	 // Looks views up through getView(), so it needs the fragment's view to still exist.
       	 // onDestroyView cancels the task, and a cancelled AsyncTask runs onCancelled instead of
       	 // onPostExecute.
       	 ProgressBar pr = (ProgressBar)getView().findViewById(R.id.loading_progress);
    	    TextView tx = (TextView)getView().findViewById(R.id.footer_text);
    	  
        	 // The spinner is hidden whether or not entries arrived. data is never null here,
        	 // because generate and doInBackground both return a list.
        	 pr.setVisibility(pr.GONE);
           if(data.isEmpty()){
           	 pr.setVisibility(pr.GONE);
           }
           else
           {
            adapter.add(data);
           adapter.notifyDataSetChanged(); 
           
           		  // Saves the first visible row and its pixel offset and reapplies them after the
           		  // refresh; e.g. row 2 scrolled 15 px up gives index 2 and top -15.
           		  int index = list.getFirstVisiblePosition();
                     View vi = list.getChildAt(0);
              	  int top = (vi == null ? 0 : vi.getTop());
            	 
                 list.setSelectionFromTop(index, top);    
            
           }
        }
    }
    
    /**
     * Keeps its own list behind count, item and position lookups; the empty array given to the
     * superclass is never read.
     */
    private class StringAdapter extends ArrayAdapter<String>
    {
         private List<String> data = new ArrayList<String>();
 
        public StringAdapter() {
        	super(getActivity(), R.layout.my_list_item, new String[0]);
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
        public  View getView(final int position, View convertView, ViewGroup parent)
        {
         
			    // A title of exactly *** at slot position+1 marks the row as an ad.
			    if(Tab_3_Citati.this.itemsss[position+1].equals("***")){
			        
		        	        // A recycled AdView is handed back as it is, already loaded, so a new
		        	        // ad is built and requested only when no AdView is offered for reuse.
		        	        if (convertView instanceof AdView) {
		        	            return convertView;
		        	        } else {
		        	        	adView = new AdView(getActivity());
		        	  		    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		        	  		    
		        	  		    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		        	  		    final float scale = getActivity().getResources().getDisplayMetrics().density;
		        	  		    
		        	  		    // The medium rectangle is 250 dp tall; scaling by density gives
		        	  		    // pixels, e.g. density 3.0 gives 750 px.
		        	  		    int maxHeight = Math.round(250.0f * scale);
		        	  		 
		        	  		    AbsListView.LayoutParams params = 
		        	  		    		new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, maxHeight);				
		        	  		    adView.setLayoutParams(params);
		        	  		 
		        	  		    AdRequest adRequest = new AdRequest.Builder().build();				
		        	  		    adView.loadAd(adRequest); 
		        	  		  return adView;  
		        	        }
		        	        }
		        	        
		        	        else{
		        	        	// A text row needs the item layout, so a fresh one is inflated
		        	        	// when nothing is offered for reuse or when the offered view is an
		        	        	// AdView.
		        	        	if (convertView == null || convertView instanceof AdView) {
		        		        	    convertView = LayoutInflater.from(getActivity()).inflate(
		        		        				R.layout.my_list_item, null);
		        	        	}
		        		    
		        		    // a recycled row is rebound to the current position
		        		    TextView header = (TextView) convertView.findViewById(R.id.item_headerText); 
		        		    ImageView so_vk1 = (ImageView) convertView.findViewById(R.id.so_vk1);	
		        		    ImageView so_fb1 = (ImageView) convertView.findViewById(R.id.so_fb1);	
		        		    // The title comes from slot position+1 and is rendered as HTML.
		        		    header.setText(Html.fromHtml(itemsss[position+1]));
		        		    
		        		    // The icons and the header all open the Google activity with the row's
		        		    // plain text, the chosen language and the marker "Cs".
		        		    so_vk1.setOnClickListener(new View.OnClickListener(){
								@Override
							    public void onClick(View v){
								  Intent google = new Intent(getActivity(),   Google.class);							   
								  google.putExtra("vibor",  data.get(position));
								  google.putExtra("lang",   langT);
								  google.putExtra("s",  "Cs");
							      startActivity(google);  
							    }			
						   });
				             so_fb1.setOnClickListener(new View.OnClickListener(){
								@Override
							    public void onClick(View v){
								  Intent google = new Intent(getActivity(),   Google.class);
								  google.putExtra("vibor",  data.get(position));
								  google.putExtra("lang",   langT);
								  google.putExtra("s",  "Cs");
							      startActivity(google);  
							    }			
						   });
 							    header.setOnClickListener(new View.OnClickListener(){
								@Override
							    public void onClick(View v){
								  Intent google = new Intent(getActivity(),   Google.class);
								  google.putExtra("vibor",  data.get(position));
								  google.putExtra("lang",   langT);
								  google.putExtra("s",  "Cs");
							      startActivity(google);  
							    }			
						   });
		        		        return convertView;
			    }
		        }    
    }
	
}
