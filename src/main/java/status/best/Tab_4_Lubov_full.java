package status.best;

/**
 * The fourth tab's full list: Tab_3_Citati_full's list, loaded from the lubov pages.
 */
public class Tab_4_Lubov_full extends Tab_3_Citati_full {

	public Tab_4_Lubov_full() {
		listName = "lubov";
		s = "Lf";
		layout = R.layout.tab_4_lubov_full;
	}

}
