/*
 * Fragment that shows a list of text items loaded as XML from a server, choosing English or
 * Russian from the text of a language button in its own view. onCreateView resets the paging
 * cursor, attaches the footer and StringAdapter, and starts one LoadMoreAsyncTask with offset 1.
 * The task calls generate off the main thread, which fills the parallel id, title and item arrays,
 * and onPostExecute then appends the texts to the adapter. Scroll events start no further loads.
 * Rows reuse recycled views, show titles from the arrays, open Google with the item text when
 * tapped, and become ad banners when the title is "***".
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

import java.io.InputStream;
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

public class Tab_2_Anekdoti extends Fragment  implements AbsListView.OnScrollListener {
	/**
	 * Language code set by generate and sent to Google as the "lang" extra.
	 */
	String langT;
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
	List<String> favorite = new ArrayList<String>();
	List<String> favorite_new = new ArrayList<String>();
	/**
	 * Server paging cursor for the limit query parameter; onCreateView resets it to 0, and it
	 * advances by 20 after every generate call, whether that call succeeded or not.
	 */
	int limit=0;
	int limit2=0;
	String idT = "";
	int global=0,tupIdS=0,countT=0;
	/**
	 * Parallel arrays of ids, titles and item texts, 1000 slots each, indexed by offset+i. The
	 * only load uses offset 1, so slot k holds adapter row k-1.
	 */
	String [] itemss = new String[1000];
	String [] itemsss = new String[1000];
	String [] itemssss = new String[1000];
	String type="";
	int my222=0;
	String IDD="";
	int blin=0;
	/**
	 * Assigned and started in onCreateView, and cancelled in onDestroyView.
	 */
	LoadMoreAsyncTask loadingTask;
	
	/**
	 * Downloads and parses one page. From each slide it takes the text of the first item, title
	 * and id children, stores them at offset+i and adds the item text with HTML stripped. The
	 * English and Russian branches differ only in the file requested and the langT value. On any
	 * exception it prints the error and returns whatever items were parsed before the failure,
	 * possibly none, so it never returns null.
	 */
	public Collection<String> generate(int offset, int limitofitems) {
	    List<String> l = new ArrayList<String>(limitofitems);
	    
	    try {
			
			// Reads the language button through getView(), so the fragment's view must exist while
			// the task runs; a button reading "More" selects English, and any other text selects
			// Russian.
			Button langButton = (Button)getView().findViewById(R.id.lang2);
			String langText = langButton.getText().toString();
			if(langText.equals("More")){
				langT = "en";
				String ur = "http://app-host.example/statusi/anekdoti_first_statusu_en.php?limit="+limit;
				
				
				System.out.println("UUUUUUU = "+ur);
				URL url = new URL(ur);    
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();          
				DocumentBuilder db = dbf.newDocumentBuilder(); 
				
				InputStream in = url.openStream();
				Document doc;
				// The stream is closed in finally, whether parsing succeeds or throws.
				try { doc = db.parse(new InputSource(in)); } finally { in.close(); }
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
					itemss[offset+i] = ""+idT;
			

					
					itemsss[offset+i] = ""+title;
					itemssss[offset+i] = item;
					
					l.add(Html.fromHtml(""+item).toString());
				
					
				}	
			} else {
				langT = "ru";
				String ur = "http://app-host.example/statusi/anekdoti_first_statusu_ru.php?limit="+limit;
				
				
				System.out.println("UUUUUUU = "+ur);
				URL url = new URL(ur);    
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();          
				DocumentBuilder db = dbf.newDocumentBuilder(); 
				
				InputStream in = url.openStream();
				Document doc;
				try { doc = db.parse(new InputSource(in)); } finally { in.close(); }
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
					itemss[offset+i] = ""+idT;
					
					itemsss[offset+i] = ""+title;
					itemssss[offset+i] = item;
					
					l.add(Html.fromHtml(""+item).toString());

					
				}
			}
			
		} catch (Exception e) {
			System.out.println("XML Pasing Exception = " + e);
		}
	    // Sits after the catch, so the cursor advances even when the download or parse failed.
	    limit = limit + 20;

	    return l;
	}
	
	/**
	 * Does nothing, so the list grows only from the task started in onCreateView.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
	}
	
	   public View onCreateView(LayoutInflater inflater, ViewGroup container, 
               Bundle savedInstanceState) {
		View rootView =  LayoutInflater.from(getActivity()).inflate(R.layout.tab_2_anekdoti,container,false);
		tx= (TextView)rootView.findViewById(R.id.footer_text);
		
		getActivity();
		
		// Resetting the cursor here makes a recreated view start again from the first page; the
		// arrays are overwritten from index 1.
		limit = 0;
		
		limit2 = 0;

		footer = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_dummy, null);
		list = (ListView)rootView.findViewById(android.R.id.list);
		
		// The footer is added before setAdapter, which older platform versions require for a
		// footer to appear.
		list.addFooterView(footer);
		
		adapter = new StringAdapter();
		
		list.setOnScrollListener(this);
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		      }
	    });
	    // Offset 1 puts the first row's data at array index 1, matching the position+1 lookups in
	    // getView.
	    loadingTask = new LoadMoreAsyncTask();
	    loadingTask.execute(1);
		return rootView;
		
	} 

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The load fills this view's list, so it goes with the view; onCreateView starts the next one's
		loadingTask.cancel(true);
	}
	
	

	private class LoadMoreAsyncTask extends AsyncTask<Integer, Void, Collection<String>> {
	    @Override
	    protected Collection<String> doInBackground(Integer... offset) {
	        try {
	            Thread.sleep(200);
	            // generate never returns null, so onPostExecute can call isEmpty directly; the
	            // catch covers an interrupted sleep, for example from cancel(true) in
	            // onDestroyView.
	            return generate(offset[0], 0);
	        } catch (Exception e) {
	            Log.e(TAG, "Loading data", e);
	            return Collections.emptyList();
	        }
	    }

	    @Override
	    protected void onPostExecute(Collection<String> data) {
	    	
            System.out.println("11111111111111111111111111111111111111111111111111111111111111111111111111111111111");
            // Both lookups go through getView(). Because onDestroyView cancels the task and a
            // cancelled task gets onCancelled instead of this method, these lookups do not run
            // after the view is gone.
            ProgressBar pr = (ProgressBar)getView().findViewById(R.id.loading_progress);
            TextView tx= (TextView)getView().findViewById(R.id.footer_text);
			// The progress bar is hidden after the single load, whether or not it produced rows.
			pr.setVisibility(View.GONE);
            if(data.isEmpty()){
		        	pr.setVisibility(View.GONE);
		       } else {
		            adapter.add(data);
		            adapter.notifyDataSetChanged();
		
		            // Keep position of the old list
		            int idx = list.getFirstVisiblePosition();
		            View v = list.getChildAt(0);
		            int top = (v == null) ? 0 : v.getTop();
		            // Restores the first visible row at its former pixel offset: for example, row
		            // 3 with its top at -12 px stays at -12 px after the rows are added.
		            list.setSelectionFromTop(idx, top);
	            
		      }
	    }
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	/**
	 * Keeps the item texts in its own list, and getCount, getItem and getPosition read it, so the
	 * empty array given to the superclass supplies no rows.
	 */
	private class StringAdapter  extends ArrayAdapter<String> {
		
		private List<String> data = new ArrayList<String>();
		public StringAdapter() {
            super(getActivity(),R.layout.my_list_item, new String[] {});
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
	    public View getView(final int position, View convertView, ViewGroup parent) {
	    	// Rows titled "***" are replaced by an ad banner
	    	if (itemsss[position+1].equals("***")) {
	    		
	    		// A recycled AdView is returned as it is, keeping the banner already loaded in it
	    		// without making a new request.
	    		if (convertView instanceof AdView) {
	    			return convertView;
	    		} else {

	    			adView = new AdView(getActivity());
					adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
					final float scale = getActivity().getResources().getDisplayMetrics().density;
					int heightD = 250;
					// Converts 250 dp to pixels, rounded to the nearest value: at density 3.0,
					// 250*3+0.5 = 750.5 becomes 750.
					int pixels_height  = (int) (heightD * scale + 0.5f);
					AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, pixels_height);
					adView.setLayoutParams(params);

					AdRequest adRequest = new AdRequest.Builder()
						.build();

					// Start loading the ad.
					adView.loadAd(adRequest);

					return adView;
	    			
	    		}
	    	} else {

	    		// Text rows need the row layout, so an AdView handed back from an ad position
	    		// cannot be reused and a new row is inflated instead.
	    		if (convertView == null || convertView instanceof AdView) {
			    	
		            convertView =LayoutInflater.from(getActivity()).inflate(R.layout.my_list_item,null);
	    		}
		            TextView main_text = (TextView)convertView.findViewById(R.id.item_headerText);
		            ImageView so_vk1 = (ImageView)convertView.findViewById(R.id.so_vk1);
		            ImageView so_fb1 = (ImageView)convertView.findViewById(R.id.so_fb1);
		            
	                            
		            // The title comes from itemsss at position+1 because the data was stored
		            // starting at index 1.
		            main_text.setText(Html.fromHtml(itemsss[position+1]));

		            // Listeners are set on every bind, so a recycled row opens the item at its
		            // current position and not the one it was first created for.
		            so_vk1.setOnClickListener(new View.OnClickListener(){
		            	public void onClick(View v){
		            		// All three click targets send the item text for this row, the current
		            		// language and the source marker "As".
		            		Intent i = new Intent(getActivity(), Google.class);
		    	    		i.putExtra("vibor", data.get(position));
		    	    		i.putExtra("lang", langT);
		    	    		i.putExtra("s", "As");
		    	    		startActivity(i);
		            	}
		            	
		            });
		            so_fb1.setOnClickListener(new View.OnClickListener(){
		            	public void onClick(View v){
		            		Intent i = new Intent(getActivity(), Google.class);
		    	    		i.putExtra("vibor", data.get(position));
		    	    		i.putExtra("lang", langT);
		    	    		i.putExtra("s", "As");
		    	    		startActivity(i);
		            	}
		            	
		            });
		            main_text.setOnClickListener(new View.OnClickListener(){
		            	public void onClick(View v){
		            		Intent i = new Intent(getActivity(), Google.class);
		    	    		i.putExtra("vibor", data.get(position));
		    	    		i.putExtra("lang", langT);
		    	    		i.putExtra("s", "As");
		    	    		startActivity(i);
		            	}
		            	
		            });
	    	}
	    	// Returns the bound text row; the ad branch has already returned its own view.
	    	return convertView;
	    	
	    }
	}
	

	
	
}
