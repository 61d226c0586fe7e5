/*
 * Stand-in for the AdWow SDK (ru.adwow.sdk.Form).
 */
package ru.adwow.sdk;

public final class Form {

	private Form() {
	}
}
