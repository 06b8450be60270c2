package app.core;

/**
 * Mutable form of UrlConfig.
 */
public final class ServerUrlBuilder {
  String defaultHosts;
  /** Path appended to every host. */
  String path;
  /** The port set with setPort. */
  int port;
  boolean cacheEnabled;
  String hostKey;
  String pathKey;
  String overrideKey;
  boolean requireHttps;

  public ServerUrlBuilder(String defaultHosts) {
    this.defaultHosts = defaultHosts;
  }

  /** The settings key whose value replaces the default hosts. */
  public final void setHostKey(String key) {
    this.hostKey = key;
  }

  public final void setPath(String path) {
    this.path = path;
  }

  /** The settings key whose value replaces hosts and path together. */
  public final void setOverrideKey(String key) {
    this.overrideKey = key;
  }

  public final void setPort(int port) {
    this.port = port;
  }

  public final void setRequireHttps() {
    this.requireHttps = true;
  }

  public final UrlConfig build() {
    return new UrlConfig(this);
  }
}
