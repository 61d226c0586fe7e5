/*
 * Shows statuses fetched as XML from a server, with ad rows mixed in, in the language chosen by
 * the lang1 button label. onCreateView resets paging, binds a StringAdapter to the ListView and
 * starts a single LoadMoreAsyncTask. Its background step calls generate, which downloads one page,
 * fills the parallel itemss, itemsss and itemssss arrays and returns plain-text items.
 * onPostExecute then appends those items to the adapter. getView reads titles from itemsss to
 * choose between an ad row and a status row, and tapping a status opens the Google activity with
 * that text.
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
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Tab_1_Novie extends Fragment implements AbsListView.OnScrollListener {
	private static final String TAG = MainActivity.class.getSimpleName();
	ViewFlipper MyViewFlipper;
	Button test;
	AutoCompleteTextView mAutoComplete;
	List<String> favorite = new ArrayList<String>();
	List<String> favorite_new = new ArrayList<String>();
	Button button1;
	private ListView list;
	private View footer;
	private StringAdapter adapter;
	ProgressBar pr;
	/**
	 * Paging offset sent as the limit query parameter. generate reads it before adding 20, so the
	 * first request after onCreateView asks for 0 and the next for 20.
	 */
	int limit = 0;
	int limit2 = 0;
	ArrayAdapter<CharSequence> arrayAdapter;
	String idT = "";
	String[] items;
	int global = 0;
	TextView text,mText;
	int tupIdS = 0;
	int countT = 0;
	/**
	 * Parallel arrays indexed by startIndex plus the slide's position, holding ids, titles and raw
	 * item markup. Each has 1000 slots.
	 */
	String[] itemss = new String[1000];
	String[] itemsss = new String[1000];
	String[] itemssss = new String[1000];
	String type = "";
	// Экземпляр класса AsyncTask
	AsyncTask<Void, Void, Void> mRegisterTask;
	/**
	 * Set to en or ru by generate on the worker thread, and sent as the lang extra when a row is
	 * tapped.
	 */
	String langT;
	int my222 = 0;
	String IDD = "";
	AdView adView;
	int blin = 0;
	/**
	 * Kept so onDestroyView can cancel the load started for the current view.
	 */
	AsyncTask<Integer, Void, Collection<String>> loadingTask;

	public Tab_1_Novie() {
	}

	/**
	 * Downloads one page and returns the item texts; count only sets the result list's starting
	 * capacity. Any network or parse exception is printed and ends the loop, so the result holds
	 * the slides read before it, possibly none. For example, startIndex 1 with three slides writes
	 * indexes 1, 2 and 3.
	 */
	public Collection<String> generate(int startIndex, int count) {
		List<String> result = new ArrayList<String>(count);
		try {
			Button lang1 = (Button) getView().findViewById(R.id.lang1);
			String langText = lang1.getText().toString();
			String ur = "";
			// Only the exact label More selects the English feed; any other label selects the
			// Russian one.
			if (langText.equals("More")) {
				langT = "en";
				ur = "http://statusapp.example/statusi/new_first_statusu_en.php?limit=" + limit;
			} else {
				langT = "ru";
				ur = "http://statusapp.example/statusi/new_first_statusu_ru.php?limit=" + limit;
			}
			System.out.println("UUUUUUU = " + ur);
			URL url = new URL(ur);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities from the downloaded XML
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();
			NodeList nodeList = doc.getElementsByTagName("slide");
			for (int i = 0; i < nodeList.getLength(); i++) {
				// Stops before writing past the 1000-slot arrays, so with startIndex 1 at most 999
				// slides are kept.
				if (startIndex + i < 0 || startIndex + i >= itemss.length) {
					break;
				}
				Node node = nodeList.item(i);
				// Each slide needs item, title and id children whose first child is a text node;
				// otherwise the cast or item(0) lookup throws and the catch ends the page.
				Element fstElmnt = (Element) node;
				NodeList itemList = fstElmnt.getElementsByTagName("item");
				itemList = ((Element) itemList.item(0)).getChildNodes();
				System.out.println("Item = "
						+ itemList.item(0).getNodeValue());
				String itemValue = itemList.item(0).getNodeValue();

				NodeList titleList = fstElmnt.getElementsByTagName("title");
				titleList = ((Element) titleList.item(0)).getChildNodes();
				System.out.println("Title = "
						+ titleList.item(0).getNodeValue());
				String title = titleList.item(0).getNodeValue();

				NodeList idList = fstElmnt.getElementsByTagName("id");
				idList = ((Element) idList.item(0)).getChildNodes();
				System.out.println("ID = "
						+ idList.item(0).getNodeValue());
				String idT = idList.item(0).getNodeValue();

				itemss[startIndex + i] = idT + "";
				itemsss[startIndex + i] = title + "";
				
				itemssss[startIndex + i] = itemValue;
				// The adapter gets the HTML rendered to plain text, while itemssss keeps the raw
				// markup.
				result.add(Html.fromHtml("" + itemValue).toString());
			}

		} catch (Exception e) {
			System.out.println("XML Pasing Exception = " + e);
		}
		// The offset advances even when parsing failed, so the next call asks for the following
		// page.
		limit += 20;
		return result;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.tab_1_novie, container, false);

		getActivity();

		adapter = new StringAdapter();
		footer = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_main_dummy, null);

		list = (ListView) rootView.findViewById(android.R.id.list);
		list.setOnScrollListener(this);
		list.addFooterView(footer);
		list.setAdapter(adapter);

		// Paging restarts for each new view, so its first request uses offset 0.
		limit = 0;
		limit2 = 0;
		adapter = new StringAdapter();
		footer = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_main_dummy, null);
		int layout = R.layout.my_list_item;
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
				getActivity(), layout, new String[0]);
		arrayAdapter.notifyDataSetChanged();
		list.setAdapter(arrayAdapter);
		list.setOnScrollListener(this);

		arrayAdapter.notifyDataSetChanged();
		list.setAdapter(arrayAdapter);
		arrayAdapter.notifyDataSetChanged();
		// The last setAdapter call wins. This StringAdapter backs the list, and onPostExecute adds
		// to it through the adapter field.
		adapter = new StringAdapter();
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});

		// Start index 1 lines up with getView's position + 1 lookup.
		loadingTask = new LoadMoreAsyncTask().execute(1);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The load fills this view's list, so it goes with the view; onCreateView starts the next one's
		loadingTask.cancel(true);
	}

	/**
	 * Left empty, so reaching the footer loads no further page; the list holds only the batch
	 * started in onCreateView.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	private class LoadMoreAsyncTask extends
			AsyncTask<Integer, Void, Collection<String>> {

		@Override
		protected Collection<String> doInBackground(Integer... params) {
			try {
				// cancel(true) from onDestroyView can interrupt this sleep, which lands in the
				// catch and yields an empty list.
				Thread.sleep(50);
				return generate(params[0], 0);
			} catch (Exception e) {
				Log.e(TAG, "Loading data", e);
			}
			return Collections.emptyList();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(Collection<String> data) {
			int index, top;

			// Runs on the main thread, and the progress bar is hidden whether or not data arrived.
			ProgressBar pr = (ProgressBar) getView()
					.findViewById(R.id.loading_progress);
			TextView view = (TextView) getView()
					.findViewById(R.id.footer_text);
			pr.setVisibility(View.GONE);
			if (data.isEmpty()) {
				pr.setVisibility(View.GONE);
			} else {
				adapter.add(data);
				adapter.notifyDataSetChanged();
				// The first visible row and its pixel offset are saved and restored around the
				// data change so the list does not jump. For example, row 3 scrolled 12 px above
				// the top gives index 3 and top -12.
				index = list.getFirstVisiblePosition();
				View v = list.getChildAt(0);
				top = (v == null) ? 0 : v.getTop();
				list.setSelectionFromTop(index, top);
			}
		}
	}

	/**
	 * Keeps its own list instead of ArrayAdapter's storage. getCount, getItem and getPosition all
	 * read data, and add(Collection) appends without notifying.
	 */
	private class StringAdapter extends ArrayAdapter<String> {
		private List<String> data;

		public StringAdapter() {
			super(getActivity(), R.layout.my_list_item, new String[0]);
			data = new ArrayList<String>();
		}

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

		/**
		 * Row kind comes from the stored title: *** gives a 250 dp ad, ***** a 70 dp ad, and any
		 * other title a status row with share icons.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View view = convertView;
			
			// Rows are stored from index 1; "***" and "*****" titles mark ad rows
			if (itemsss[position + 1].equals("***")) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.my_list_item, null);

				if (convertView instanceof AdView) {
					view = convertView;
				} else {
					adView = new AdView(getActivity());
					adView.setAdUnitId("YOUR_AD_UNIT_ID");
					adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
					view = adView;
					float density = getActivity().getResources().getDisplayMetrics().density;
					// Converts dp to pixels by screen density; for example, density 2.0 gives 500
					// px.
					int height = Math.round(250 * density);
					AbsListView.LayoutParams params = new AbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT, height);
					adView.setLayoutParams(params);

					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
					TextView header2 = (TextView) convertView
							.findViewById(R.id.item_headerText);
					header2.setText(Html.fromHtml(itemsss[position + 1]));
				}
			} else if (itemsss[position + 1].equals("*****")) {
				
				if (view instanceof AdView) {
					view = convertView;
				} else {
					adView = new AdView(getActivity());
					adView.setAdUnitId("YOUR_AD_UNIT_ID");
					adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
					view = adView;

					float density = getActivity().getResources().getDisplayMetrics().density;
					// Same conversion at 70 dp, for example 140 px at density 2.0.
					int height = Math.round(70 * density);
					AbsListView.LayoutParams params = new AbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT, height);
					adView.setLayoutParams(params);

					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				}
				
			} else {
				
				// A recycled ad view lacks the status layout, so a fresh row is inflated in its
				// place.
				if (view == null || view instanceof AdView) {
					view = LayoutInflater.from(getActivity()).inflate(
							R.layout.my_list_item, null);
				}
				TextView header = (TextView) view
						.findViewById(R.id.item_headerText);
				ImageView so_vk1 = (ImageView) view
						.findViewById(R.id.so_vk1);
				ImageView so_fb1 = (ImageView) view
						.findViewById(R.id.so_fb1);
				header.setText(Html.fromHtml(itemsss[position + 1]));

				// All three listeners send the same extras: the plain text at this position, the
				// feed language and a fixed s value of Ns.
				so_vk1.setOnClickListener(new View.OnClickListener() {
                    
					@Override
					public void onClick(View v) {

						Intent myIntent = new Intent(getActivity(),
								Google.class);
						myIntent.putExtra("vibor", data.get(position));
						myIntent.putExtra("lang", langT);
						myIntent.putExtra("s", "Ns");
						startActivity(myIntent);
					}
				});
				
				so_fb1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(getActivity(),
								Google.class);
						myIntent.putExtra("vibor", data.get(position));
						myIntent.putExtra("lang", langT);
						myIntent.putExtra("s", "Ns");
						startActivity(myIntent);

					}
				});

				header.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent myIntent = new Intent(getActivity(),
								Google.class);
						myIntent.putExtra("vibor", data.get(position));
						myIntent.putExtra("lang", langT);
						myIntent.putExtra("s", "Ns");
						startActivity(myIntent);

					}
				});
			}
			return view;
		}
	}

}
