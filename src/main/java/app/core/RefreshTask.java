package app.core;

/**
 * Calls owner.deviceValue.get() and discards the result.
 */
final class RefreshTask implements Runnable {
	final AppProperties owner;

	@Override
	public final void run() {
		owner.deviceValue.get();
	}

	RefreshTask(AppProperties props) {
		this.owner = props;
	}
}
