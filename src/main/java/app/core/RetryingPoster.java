/*
 * Posts a body to one of the configured hosts, with up to three attempts. It starts at a random
 * host, answers 200 with the body and 204 with null, and stops at once on other statuses below
 * 500. After a 5xx or an I/O failure it moves to the next host, and when every attempt fails the
 * last error is thrown.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import lombok.SneakyThrows;

public final class RetryingPoster {
	private final UrlConfig urlConfig;
	private int currentHostIndex;

	@SneakyThrows
	public final byte[] post(String endpoint, byte[] body) {
		IOException lastException = null;

		ArrayList hosts;
		hosts = this.urlConfig.getHosts();

		for (int i = 0; i < 3; ++i) {
			String url;
			synchronized (this) {
				if (this.currentHostIndex >= 0 && this.currentHostIndex < hosts.size()) {
				} else {
					// Also reached with an empty host list, where nextInt(0) throws
					// IllegalArgumentException.
					this.currentHostIndex = (new Random()).nextInt(hosts.size());
				}

				url = (String) hosts.get(this.currentHostIndex) + endpoint;
			}

			try {
				HttpResponse httpResponse = HttpClient.getInstance().send(url, body);
				if (httpResponse.getStatusCode() == 200) {
					return httpResponse.getBody();
				}
				if (httpResponse.getStatusCode() == 204) {
					return null;
				}

				IOException badResponse = new IOException("bad response " + httpResponse.getStatusCode());
				if (httpResponse.getStatusCode() < 500) {
					lastException = badResponse;
					break;
				}
				lastException = badResponse;
			} catch (IOException exception) {
				lastException = exception;
			}

			this.advanceHost(hosts.size());
		}

		throw lastException;
	}

	public RetryingPoster(UrlConfig config) {
		this.urlConfig = config;
		this.currentHostIndex = -1;
	}

	private synchronized void advanceHost(int hostCount) {
		// Wraps around, e.g. index 2 of 3 hosts goes to 0.
		this.currentHostIndex = (this.currentHostIndex + 1) % hostCount;
	}

	static {
		new BoundedMap();
	}
}
