/*
 * Stand-in for the AdWow SDK (ru.adwow.sdk.Callback).
 */
package ru.adwow.sdk;

public interface Callback {

	void onFailed(AdWow adwow, Exception e);

	void onFinished(AdWow adwow, Unit unit);
}
