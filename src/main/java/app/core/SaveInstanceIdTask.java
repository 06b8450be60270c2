/*
 * Writes the install id under the key InstanceIdGenerator reads, through a PrefsEditor handed to
 * AdDispatcher.save.
 */
package app.core;

final class SaveInstanceIdTask implements Runnable {
	final String instanceId;

	@Override
	public final void run() {
		PersistentStore store = AdDispatcher.getInstance().getStore();

		PrefsEditor editor = new PrefsEditor(store);
		editor.putString("prefixed_instance_id_key", instanceId);
		AdDispatcher.save(editor);
	}

	SaveInstanceIdTask(String instanceId) {
		this.instanceId = instanceId;
	}
}
