/*
 * Returns the Random held in this provider's own RandomStorage.
 */
package app.random;

import java.util.Random;

import internal.Intrinsics;

public final class StorageRandomProvider extends RandomProvider {
	public final RandomStorage storage = new RandomStorage();

	@Override // app.random.RandomProvider
	public final Random random() {
		Object obj = storage.get();
		// If the storage returns null, this check throws instead of returning it.
		Intrinsics.checkExpressionValueNotNull(obj, "implStorage.get()");
		return (Random)obj;
	}
}
