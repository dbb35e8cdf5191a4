package app.version;

import java.util.Arrays;

import app.versioning.VersionBase;

public final class Version extends VersionBase {
	public static final Version DEFAULT = new Version(1, 0, 7);

	// Builds an empty version once; the instance is not kept.
	static {
		new Version();
	}

	/**
	 * Constructs a new version of the given numbers in a scheme.
	 *
	 * @param numbers The numbers of the version in a scheme.
	 */
	public Version(int... numbers) {
		// Copies the array, so later changes to the caller's array cannot alter this version.
		super(Arrays.copyOf(numbers, numbers.length));
	}
}
