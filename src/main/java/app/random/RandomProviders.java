/*
 * Holds a shared FallbackRandom and a single RandomProvider, chosen once when the class is
 * initialized.
 */
package app.random;

import platform.VersionInfo;

import randomimpl.LegacyRandomProvider;

public abstract class RandomProviders {

	public static final FallbackRandom fallback = new FallbackRandom();
	public static final RandomProvider provider;

	static {
		Integer version = VersionInfo.version;
		// A version below 34 selects StorageRandomProvider. A null version, or 34 and above,
		// selects LegacyRandomProvider.
		provider = version != null && version.intValue() < 34 ? new StorageRandomProvider() : new LegacyRandomProvider();
	}
}
