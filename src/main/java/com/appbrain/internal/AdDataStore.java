/*
 * Wraps the ad API server in a lazily created singleton client. Each request is built by handing
 * it to an AdParamsWriter. Each public method sends one message under a short call name and parses
 * the returned bytes into a response message. When call yields null bytes, the method returns null
 * without parsing, and parser errors propagate as a1_2.
 */
package com.appbrain.internal;

import q1.a1_2;
import app.net.ApiClient;
import q1.i1_2;
import q1.t0_2;
import rpc.ResponseBuilder;
import app.settings.DataMessage;
import app.settings.Parent;
import app.settings.Profile;
import app.settings.StatEvent;
import app.settings.OfferWallReport;

/**
 * Client for the ad API server.
 */
public final class AdDataStore extends ApiClient {

  private static AdDataStore instance;
  private final AdParamsWriter builder = new AdParamsWriter();

  private AdDataStore() {
    super(ServerUrls.adApiServer);
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized AdDataStore getInstance() {
    if (instance == null) {
      instance = new AdDataStore();
    }
    return instance;
  }

  @Override
  protected final ResponseBuilder createRequest(t0_2 request, String host) {
    return builder.buildTaggedRequest(request, host);
  }
  
  public Parent parseEvent(StatEvent message) throws a1_2 {
    i1_2 parser = Parent.parser();
    // All three methods follow this shape; only the message type, call name and parser differ.
    byte[] data = call(message, "ev");
    return (Parent) (data == null ? null : parser.parse(data));
  }  

  public Parent parseAdInfo(OfferWallReport message) throws a1_2 {
    i1_2 parser = Parent.parser();
    byte[] data = call(message, "ai");
    return (Parent) (data == null ? null : parser.parse(data));
  }

  public DataMessage parseBannerAd(Profile message) throws a1_2 {
    i1_2 parser = DataMessage.parser();
    byte[] data = call(message, "ba");
    return (DataMessage) (data == null ? null : parser.parse(data));
  }


}
