package app.core;

/**
 * Calls owner.installedSince.get() and discards the result.
 */
final class RefreshTask implements Runnable {
	final AppProperties owner;

	@Override
	public final void run() {
		owner.installedSince.get();
	}

	RefreshTask(AppProperties props) {
		this.owner = props;
	}
}
