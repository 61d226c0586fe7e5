/*
 * Stand-in for the AdWow SDK (ru.adwow.sdk.AdWowFragment): a fragment without a view that the
 * activity keeps for the SDK.
 */
package ru.adwow.sdk;

import android.app.Fragment;

public class AdWowFragment extends Fragment {
}
