/*
 * Fetches a single page of entries from an XML feed when the fragment's view is created, and lists
 * them. onCreateView sets up the ListView with a footer and a StringAdapter and starts one
 * LoadMoreAsyncTask with start index 1. onScroll is empty, so no further page is requested. The
 * task's generate picks the language from the lang4 button's label, parses the feed into three
 * parallel arrays and returns the entries' text, which onPostExecute appends to the adapter. Rows
 * whose title is "***" become ad views; the others open Google with the entry's text.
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
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Tab_4_Lubov extends Fragment implements AbsListView.OnScrollListener {

    /**
     * Log tag for doInBackground, taken from MainActivity's name.
     */
    private static final String		TAG			= MainActivity.class.getSimpleName();



    @Override
	public void	onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    @Override
	public void	onScrollStateChanged(AbsListView view, int scrollState) {}

    /**
     * Holds rows in its own data list. getCount, getItem and getPosition read that list, and
     * add(Collection) appends a fetched page.
     */
    private class StringAdapter extends ArrayAdapter<String> {

		private List<String>	data	= new ArrayList<String>();

		public StringAdapter() {
			super(getActivity(), R.layout.my_list_item, new String[] {});
		}

		public void add(Collection<String> items) {
			data.addAll(items);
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

		/**
		 * Ad rows and text rows use different views, so each branch reuses convertView only when
		 * it already has that branch's kind: an AdView for ad slots, any other view for text rows.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View	result;

			// a "***" title marks an ad slot
			if (itemsss[position + 1].equals("***"))
			{
				// A recycled AdView is returned as it is, with no new ad request.
				if (convertView instanceof AdView) {
					result	= convertView;
				} else {

					adView = new AdView(getActivity());
					adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

					adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

					float density = getActivity().getResources().getDisplayMetrics().density;
					// Height in pixels of 250 dp: at density 3.0 it is Math.round(750.0) = 750.
					int height = Math.round(250 * density);

					AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);

					adView.setLayoutParams(params);



					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
					result	= adView;
				}

			}
			else
			{

				result	= convertView;

				// A null convertView or a recycled AdView lacks the text row's layout, so a fresh
				// row is inflated.
				if ((result == null) || (result instanceof AdView)) {
					result	= LayoutInflater.from(getActivity()).inflate(R.layout.my_list_item, null);
				}

				// recycled rows are filled for the current position too
				final TextView header	= (TextView)result.findViewById(R.id.item_headerText);

				final ImageView so_vk1	 =	(ImageView)result.findViewById(R.id.so_vk1);

				final ImageView so_fb1	 =	(ImageView)result.findViewById(R.id.so_fb1);

				// The title comes from slot position + 1 because the load starts at index 1.
				// Clicks send data.get(position), the entry's text with markup stripped, along
				// with langT and the code Ls.
				header.setText(Html.fromHtml(itemsss[position + 1]));


				so_vk1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent google = new Intent(getActivity(), Google.class);
						google.putExtra("vibor", data.get(position));
						google.putExtra("lang", langT);
						google.putExtra("s", "Ls");
						startActivity(google);
					}
				});

				so_fb1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent google = new Intent(getActivity(), Google.class);
						google.putExtra("vibor", data.get(position));
						google.putExtra("lang", langT);
						google.putExtra("s", "Ls");
						startActivity(google);
					}
				});

				header.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent google = new Intent(getActivity(), Google.class);
						google.putExtra("vibor", data.get(position));
						google.putExtra("lang", langT);
						google.putExtra("s", "Ls");
						startActivity(google);
					}
				});
			}

			return result;
		}

	}



	private class LoadMoreAsyncTask extends AsyncTask<Integer, Void, Collection<String>> {

		@Override
		protected Collection<String> doInBackground(Integer... params) {
			Collection<String>	result;

			try {

				Thread.sleep(200 );

				result	= generate(params[0], 0);


			} catch (Exception e) {

				// generate catches its own exceptions, so only an interrupted sleep reaches this
				// catch, and its empty list adds no rows.
				Log.e(TAG, "Loading data", e);
				result	= Collections.emptyList();

			}

			return result;
		}

		@Override
		protected void onPostExecute(Collection<String> result) {

			int	index;
			int	top;

			ProgressBar pr = (ProgressBar)getView().findViewById(R.id.loading_progress);
			TextView tx = (TextView)getView().findViewById(R.id.footer_text);

			// The progress bar is hidden whether or not rows came back. generate never returns
			// null, so result is never null here.
			pr.setVisibility(View.GONE);

			if (result.isEmpty())
			{
				pr.setVisibility(View.GONE);

			}
			else
			{

				adapter.add(result);
				adapter.notifyDataSetChanged();

				/*
				 * Keep the scroll position
				 */
				index	= list.getFirstVisiblePosition();
				// Records the first visible row and its offset from the top (0 if no row is laid
				// out), then restores both after the data change so the visible rows do not jump.
				top		= (list.getChildAt(0) == null) ? 0 : list.getChildAt(0).getTop();

				list.setSelectionFromTop(index, top);
			}


		}


	}

	AdView adView;
	ViewFlipper  MyViewFlipper;
	Button button1;
	AutoCompleteTextView mAutoComplete;
	String[] items;
	ArrayAdapter<CharSequence> arrayAdapter;
	TextView mText;
	Button test;
	AsyncTask<Void, Void, Void> mRegisterTask;
	TextView text;
	ProgressBar pr; TextView tx;

	/**
	 * Downloads one page and returns each entry's text with HTML markup stripped. Entry i goes to
	 * slot startIndex + i of itemss (id), itemsss (title) and itemssss (raw text), and count only
	 * sizes the list. An exception stops parsing but still returns the entries read before it.
	 */
	public Collection<String> generate(int startIndex, int count)
    {
        List<String> l = new ArrayList<String>(count);

        try {


			View	view = getView();

			// The button's label picks the feed: the text More selects en and any other text
			// selects ru. langT keeps the choice for the row click handlers.
			Button langButton	= (Button)view.findViewById(R.id.lang4);
			String langText = langButton.getText().toString();

			String ur;
			if (langText.equals("More")) {
				langT = "en";
				// The limit parameter is the page offset: 0, then 20, 40 and so on.
				ur="http://status-app.example/statusi/lubov_first_statusu_" + "en" + ".php?limit=" + limit;
			} else {
				langT = "ru";
				ur="http://status-app.example/statusi/lubov_first_statusu_" + "ru" + ".php?limit=" + limit;
			}

        	System.out.println("UUUUUUU = " + ur);

        	URL url = new URL(ur);
        	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        	try {
        		// Rejects documents with a DOCTYPE declaration wherever the parser supports that
        		// feature.
        		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        	} catch (ParserConfigurationException ignored) {
        		// parser does not support this feature
        	}
        	DocumentBuilder db = dbf.newDocumentBuilder();
        	InputStream in = url.openStream();
        	Document doc;
        	// The finally closes the stream whether or not parsing succeeded.
        	try { doc = db.parse(new InputSource(in)); } finally { in.close(); }
        	doc.getDocumentElement().normalize();
        	NodeList nodeList = doc.getElementsByTagName("slide");
        	for (int i = 0; i < nodeList.getLength(); i++) {

        		// Each slide needs item, title and id elements with text; a missing one throws,
        		// and the catch keeps the entries already added to l.
        		Node node = nodeList.item(i);
        		Element fstElmnt = (Element) node;
        		NodeList itemList = fstElmnt.getElementsByTagName("item");
        		itemList = ((Element) itemList.item(0)).getChildNodes();
        		System.out.println("Item = " + itemList.item(0).getNodeValue());
        		String itemValue = itemList.item(0).getNodeValue();

        		NodeList titleList = fstElmnt.getElementsByTagName("title");
        		titleList = ((Element) titleList.item(0)).getChildNodes();
        		System.out.println("Title = " + titleList.item(0).getNodeValue());
        		String title = titleList.item(0).getNodeValue();

        		NodeList idList = fstElmnt.getElementsByTagName("id");
        		idList = ((Element) idList.item(0)).getChildNodes();
        		System.out.println("ID = " + idList.item(0).getNodeValue());
        		String idT = idList.item(0).getNodeValue();
        		// The arrays do not grow here: they hold 1000 slots, so slot 1000 throws and ends
        		// the page at that entry.
        		itemss[startIndex + i] = "" + idT;
        		itemsss[startIndex + i] = "" + title;
				itemssss[startIndex + i] = itemValue;
        		l.add(Html.fromHtml("" + itemValue).toString());
        	}
        }
        catch (Exception e) {

        	System.out.println("XML Pasing Exception = " + e);

        }
		// This runs after the catch as well, so the offset moves by 20 even when the fetch failed.
		limit = limit + 20;
        return l;


    }

	List<String>	favorite = new ArrayList<String>();
	List<String>	favorite_new = new ArrayList<String>();
	int limit = 0;
	int limit2 = 0;
	String idT = "";
	int global = 0;
	int tupIdS = 0;
	int countT = 0;
	/**
	 * Parallel arrays by slot (id, title and raw text of each entry), filled by generate and read
	 * by the adapter at position + 1.
	 */
	String[] itemss=new String[1000];String[] itemsss=new String[1000];
	String[] itemssss=new String[1000];
	String type = "";
	int my222 = 0;

	String IDD = "";
	/**
	 * Language code, en or ru, set by generate and passed to Google by the row clicks.
	 */
	String langT;
	int blin = 0;

	private View					footer;

	private StringAdapter			adapter;

	private ListView				list;

	private LoadMoreAsyncTask		loadingTaskFirst;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View	view	= LayoutInflater.from(getActivity()).inflate(R.layout.tab_4_lubov, container, false);

        tx = (TextView)view.findViewById(R.id.footer_text);


		getActivity();



        adapter = new StringAdapter();

		footer	= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_dummy, null);

		list	= (ListView)view.findViewById(android.R.id.list);
		list.setOnScrollListener(this);
		list.addFooterView(footer);
		list.setAdapter(adapter);


	    // Reset so that a recreated view fetches from the first page again into a new, empty
	    // adapter.
	    limit = 0;
	    limit2 = 0;

		adapter = new StringAdapter();

		footer	= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_dummy, null);


		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.my_list_item, new String[] {});
		adapter1.notifyDataSetChanged();
		list.setAdapter(adapter1);
		list.setOnScrollListener(this);
		adapter1.notifyDataSetChanged();
		list.setAdapter(adapter1);
		adapter1.notifyDataSetChanged();

		// The task appends to this field, so it must be the adapter the list shows.
		adapter = new StringAdapter();
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

			}
		});


		loadingTaskFirst	= new LoadMoreAsyncTask();
		// Start index 1 places the first entry at slot 1, matching the position + 1 reads in
		// getView.
		loadingTaskFirst.execute(1);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The load fills this view's list, so it goes with the view; onCreateView starts the next one's
		loadingTaskFirst.cancel(true);
	}

}
