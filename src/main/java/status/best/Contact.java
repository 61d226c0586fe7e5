package status.best;

import android.app.Activity;
import android.os.Bundle;

/**
 * What the program is and how to reach its makers.
 */
public class Contact extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
	}

}
