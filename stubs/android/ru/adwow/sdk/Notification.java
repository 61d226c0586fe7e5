/*
 * Stand-in for the AdWow SDK (ru.adwow.sdk.Notification).
 */
package ru.adwow.sdk;

public final class Notification {

	private Notification() {
	}
}
