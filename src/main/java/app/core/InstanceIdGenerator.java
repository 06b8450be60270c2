/*
 * Returns the stored install id, or makes one from nine random bytes. These encode to twelve
 * URL-safe Base64 characters after the "2:" prefix, and the new id is saved on a background task.
 */
package app.core;

import android.util.Base64;

import java.security.SecureRandom;

final class InstanceIdGenerator implements AdSupplier {
	@Override
	public final Object get() {
		PersistentStore store = AdDispatcher.getInstance().getStore();

		String instanceId = store.getString("prefixed_instance_id_key", null);
		if (instanceId == null) {
			byte[] bytes = new byte[9];
			new SecureRandom().nextBytes(bytes);
			instanceId = "2:" + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
			BackgroundTask.execute(new SaveInstanceIdTask(instanceId));
		}

		return instanceId;
	}
}
