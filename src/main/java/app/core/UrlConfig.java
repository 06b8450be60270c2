/*
 * Immutable set of server URL settings built by ServerUrlBuilder. Hosts are resolved again on each
 * call from the dispatcher's settings. An override setting replaces everything; otherwise a stored
 * host list or the defaults are used with a stored or default path. The list is split on commas,
 * checked for https when that is required, and each host is joined with the path through
 * MediationCodes.concat.
 */
package app.core;

import com.appbrain.internal.MediationCodes;

import java.util.ArrayList;

public final class UrlConfig {
	private final String defaultHosts;
	private final String path;
	private final int port;
	private final boolean cacheEnabled;
	private final String hostKey;
	private final String pathKey;
	private final String overrideKey;
	private final boolean requireHttps;

	UrlConfig(ServerUrlBuilder builder) {
		this.defaultHosts = builder.defaultHosts;
		this.path = builder.path;
		this.port = builder.port;
		this.cacheEnabled = builder.cacheEnabled;
		this.hostKey = builder.hostKey;
		this.pathKey = builder.pathKey;
		this.overrideKey = builder.overrideKey;
		this.requireHttps = builder.requireHttps;
	}

	public static ServerUrlBuilder builder(String defaultHosts) {
		return new ServerUrlBuilder(defaultHosts);
	}

	/**
	 * Copies every field back into a builder, so a changed copy can be built.
	 */
	public final ServerUrlBuilder toBuilder() {
		ServerUrlBuilder sb = new ServerUrlBuilder(this.defaultHosts);
		sb.path = this.path;
		sb.port = this.port;
		sb.cacheEnabled = this.cacheEnabled;
		sb.hostKey = this.hostKey;
		sb.pathKey = this.pathKey;
		sb.overrideKey = this.overrideKey;
		sb.requireHttps = this.requireHttps;
		return sb;
	}

	private ArrayList resolveHosts() {
		String hostsStr = null;

		// Check override first
		if (this.overrideKey != null) {
			// The override is read with a null default, so only a stored value counts. When it is
			// present, the path is never applied.
			hostsStr = AdDispatcher.getInstance().getSettings().getString(this.overrideKey, null);
		}

		String path = null;
		if (hostsStr == null) {
			// Start with default
			hostsStr = this.defaultHosts;

			// Apply configured hosts
			if (this.hostKey != null) {
				hostsStr = AdDispatcher.getInstance().getSettings().getString(this.hostKey, hostsStr);
			}

			// Path appended to each host
			path = this.path;
			if (this.pathKey != null) {
				path = AdDispatcher.getInstance().getSettings().getString(this.pathKey, path);
			}
		}

		String[] hostArray = hostsStr.split(",");
		ArrayList hostList = new ArrayList(hostArray.length);

		for (String host : hostArray) {
			if (this.requireHttps && !host.startsWith("https")) {
				throw new IllegalStateException("TestableUrl does not use https: ".concat(host));
			}

			if (path != null) {
				// Applied only when a path or path setting is present.
				host = MediationCodes.concat(host, path);
			}
			hostList.add(host);
		}

		return hostList;
	}

	@Override
	public final String toString() {
		ArrayList hosts = resolveHosts();
		// Uses the first resolved host, resolving the whole list again on each call.
		return (String) hosts.get(0);
	}

	/**
	 * Returns a new list on each call, so changed settings are picked up and callers may modify
	 * the list.
	 */
	public final ArrayList getHosts() {
		return resolveHosts();
	}
}
