/*
 * Shows a list of entries fetched page by page from an XML feed over HTTP, and appends more as the
 * user scrolls to the end. onCreate attaches a footer and a StringAdapter to the ListView and
 * starts the first LoadMoreAsyncTask. onScroll starts the next task once the last row shows and
 * the previous task has finished. Each task runs generate off the UI thread, which downloads the
 * page at offset limit, stores each entry's id, title and text in three parallel arrays, and
 * returns the texts for onPostExecute to append to the adapter.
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
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Tab_3_Citati_full extends Activity implements AbsListView.OnScrollListener {

    /**
     * Tag for the Log call in doInBackground; it takes MainActivity's name, not this class's.
     */
    private static final String		TAG					= MainActivity.class.getSimpleName();

	@Override

	public void	onScrollStateChanged(final AbsListView view, final int scrollState) {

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

	ProgressBar pr; TextView tx;
	TextView text;
	String lang;
	// The list's name in its URL, the code the rows hand to Google, and the layout
	String listName = "citati";
	String s = "Cs";
	int layout = R.layout.tab_3_citati_full;

	/**
	 * Fetches one page and returns its entries' text with HTML markup stripped, or null when
	 * anything in the download or parsing throws. Entry i of the page goes to slot startIndex + i
	 * of itemss (id), itemsss (title) and itemssss (raw text). count only sets the returned list's
	 * starting capacity. It reads and writes limit from the task's background thread, so two calls
	 * must not run at once, which onScroll's FINISHED check keeps.
	 */
	public Collection<String> generate(int startIndex, int count)
    {
        List<String> l = new ArrayList<String>(count);

		try
		{

			Intent intent1 = getIntent();
			lang = intent1.getStringExtra("lang");

			// The limit parameter is the page offset: 0 for the first request, then 10, 20 and so
			// on after each page that parsed.
			String ur="http://status-app.example/statusi/"+listName+"_statusu_"+lang+".php?limit=" + limit;
			System.out.println("UUUUUUU = " + ur);
			URL url = new URL(ur);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			try
			{
				// Makes the parser reject any document that has a DOCTYPE declaration; a parser
				// without this feature throws here and parses as before.
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			}
			catch (ParserConfigurationException ignored)
			{
				// parser does not support this feature
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url.openStream()));
			// Merges adjacent text nodes so the first child of each field holds its whole text.
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("slide");
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				// Every slide needs item, title and id elements with a text child; if one is
				// missing, the resulting exception ends the loop and the catch drops the whole
				// page.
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
                // Grows all three arrays together once the slot reaches their length, e.g. slot
                // 1000 doubles them from 1000 to 2000, so they stay parallel.
                if (startIndex + i >= itemss.length)
                {
                    itemss = Arrays.copyOf(itemss, itemss.length * 2);
                    itemsss = Arrays.copyOf(itemsss, itemsss.length * 2);
                    itemssss = Arrays.copyOf(itemssss, itemssss.length * 2);
                }
                itemss[startIndex + i] = "" + idT;
                itemsss[startIndex + i] = "" + title;
                itemssss[startIndex + i] = itemValue;
                l.add(Html.fromHtml("" + itemValue).toString());
			}
		}
		catch (Exception e)
		{
			System.out.println("XML Pasing Exception = " + e);
			// A page that failed does not move the limit: null lets the next scroll ask for it again
			return null;
		}
		// Advances only after a whole page parsed, by ten whatever number of slides came back.
		limit = limit + 10;
        return l;

    }

    /**
     * Example: with ten rows plus the footer, totalItemCount is 11. When firstVisibleItem 5 and
     * visibleItemCount 6 sum to 11, the next load starts with 11 as its start index, the slot
     * right after the first page's slots 1 to 10.
     */
    @Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// Load the next page once the end of the list is visible
		boolean	loadMore	=firstVisibleItem + visibleItemCount >= totalItemCount;

		// A new task starts only after the previous one finished. A task cancelled in
		// onPostExecute after an empty page fails the isCancelled test, so no further load starts.
		if (loadMore && loadingTask.getStatus() == AsyncTask.Status.FINISHED && !loadingTask.isCancelled())
		{
			loadingTask	= new LoadMoreAsyncTask();
			loadingTask.execute(totalItemCount);
		}
	}

	List<String>	favorite = new ArrayList<String>();
	List<String>	favorite_new = new ArrayList<String>();
	int limit = 0;
	int limit2 = 0;
	String idT = "";
	int tupIdS = 0;
	int countT = 0;
	/**
	 * Parallel arrays by slot: id, title and raw text. generate grows them together, and getView
	 * reads slot position + 1.
	 */
	String[] itemss = new String[1000];
	String[] itemsss = new String[1000];
	String[] itemssss = new String[1000];
	String type = "";
	int my222 = 0;
	String IDD = "";
	int blin = 0;
	private StringAdapter			adapter;

	private View					footer;

	private ListView				list;

	/**
	 * This first instance is never executed; onCreate replaces it before the first load.
	 */
	private LoadMoreAsyncTask		loadingTask	= new LoadMoreAsyncTask();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(layout);


		pr = (ProgressBar)findViewById(R.id.loading_progress);
		tx = (TextView)findViewById(R.id.footer_text);

		adapter = new StringAdapter();

		footer	= LayoutInflater.from(this).inflate(R.layout.fragment_main_dummy, null);

		list	= (ListView)findViewById(android.R.id.list);
		list.setOnScrollListener(this);
		list.addFooterView(footer);
		list.setAdapter(adapter);

		limit2 = 0;

		adapter = new StringAdapter();

        footer	= LayoutInflater.from(this).inflate(R.layout.fragment_main_dummy, null);

		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.my_list_item, new String[] {});
		adapter1.notifyDataSetChanged();
		list.setAdapter(adapter1);
		list.setOnScrollListener(this);
		adapter1.notifyDataSetChanged();
		list.setAdapter(adapter1);
		adapter1.notifyDataSetChanged();

		// onPostExecute appends to this field, so the adapter kept here must be the last one
		// handed to the list.
		adapter = new StringAdapter();
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		loadingTask.cancel(true);
		loadingTask.isCancelled();
		loadingTask	= new LoadMoreAsyncTask();
		// Start index 1 makes adapter position p match array slot p + 1, which getView reads.
		loadingTask.execute(1);

	}

	private class LoadMoreAsyncTask extends AsyncTask<Integer, Void, Collection<String>>
	{

		@Override
		protected Collection<String> doInBackground(Integer... params)
		{
			Collection<String> result;

			try
			{
				Thread.sleep(200 );

				result	= generate(params[0], 0);

			}
			catch (Exception e)
			{
				Log.e(TAG, "Loading data", e);
				// generate catches its own errors, so only an interrupted sleep lands here, and
				// its empty list is taken as the end of data.
				result	= Collections.emptyList();
			}

			return result;
		}

		@Override
		protected void onPostExecute(Collection<String> result)
		{

			int	index;
			int	top;

			System.out.println("11111111111111111111111111111111111111111111111111111111111111111111111111111111111");
			// No more data; or null, a page that failed, which the next scroll asks for again.
			if (result == null || result.isEmpty())
			{


				ProgressBar pr = (ProgressBar)findViewById(R.id.loading_progress);
				TextView tx = (TextView)findViewById(R.id.footer_text);

				pr.setVisibility(View.GONE);
				tx.setText("    Записей нет");

				// Only an empty page cancels the task, which ends loading; a null result leaves
				// the next scroll free to retry.
				if (result != null)
				{
					loadingTask.cancel(true);
					loadingTask.isCancelled();
				}

			}
			else
			{


				adapter.add(result);
				adapter.notifyDataSetChanged();

				/*
				 * Keep the scroll position
				 */
				index	= list.getFirstVisiblePosition();
				// Offset of the first visible row from the list's top, or 0 when no row is laid
				// out. Restoring it keeps the visible rows in place after the data change.
				top		= (list.getChildAt(0) == null) ? 0 : list.getChildAt(0).getTop();

				list.setSelectionFromTop(index, top);

			}
		}
	}

	/**
	 * Keeps rows in its own data list instead of ArrayAdapter's storage. getCount, getItem and
	 * getPosition are overridden to read that list, and add(Collection) appends a fetched page.
	 */
	private class StringAdapter extends ArrayAdapter<String>
	{

		private List<String>	data = new ArrayList<String>();

		public StringAdapter()
		{

			super(Tab_3_Citati_full.this, R.layout.my_list_item, new String[] {});

		}

		public void add(Collection<String> items)
		{

			data.addAll(items);

		}

		@Override
		public int getCount()
		{

			return data.size();

		}

		@Override
		public int getPosition(String item)
		{

			return data.indexOf(item);

		}

		@Override
		public String getItem(int position)
		{

			return data.get(position);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new row is inflated on every call; convertView is not reused.
			convertView = LayoutInflater.from(Tab_3_Citati_full.this).inflate(R.layout.my_list_item, null);
			final TextView header	= (TextView)convertView.findViewById(R.id.item_headerText);

			final ImageView so_vk1	 =	(ImageView)convertView.findViewById(R.id.so_vk1);

			final ImageView so_fb1	 =	(ImageView)convertView.findViewById(R.id.so_fb1);

			// The row shows the title stored at position + 1 because the first page fills slots
			// from 1. The click handlers instead send data.get(position), the entry's stripped
			// text, with lang and s.
			header.setText(Html.fromHtml(itemsss[position + 1]));

			so_vk1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent google = new Intent(Tab_3_Citati_full.this, Google.class);
					google.putExtra("vibor", data.get(position));
					google.putExtra("lang", lang);
					google.putExtra("s", s);
					startActivity(google);
				}
			});

			so_fb1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent google = new Intent(Tab_3_Citati_full.this, Google.class);
					google.putExtra("vibor", data.get(position));
					google.putExtra("lang", lang);
					google.putExtra("s", s);
					startActivity(google);
				}
			});

			header.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent google = new Intent(Tab_3_Citati_full.this, Google.class);
					google.putExtra("vibor", data.get(position));
					google.putExtra("lang", lang);
					google.putExtra("s", s);
					startActivity(google);
				}
			});

			// a "***" title marks an ad slot
			if (itemsss[position + 1].equals("***"))
			{
				// Such a row is replaced by a medium rectangle AdView 250 dp tall: at density 2.0
				// the height is Math.round(500.0) = 500 px.
				adView = new AdView(Tab_3_Citati_full.this);
				adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

				float density = Tab_3_Citati_full.this.getResources().getDisplayMetrics().density;
				int height = Math.round(250 * density);
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);

				adView.setLayoutParams(params);

				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				return adView;

			}

			return convertView;

		}


	}

}
