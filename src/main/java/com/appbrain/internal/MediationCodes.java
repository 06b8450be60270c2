/*
 * Static lookups between numeric mediation codes and their names.
 */
package com.appbrain.internal;

public final class MediationCodes {

	/**
	 * Codes 1 to 4 have names; any other code returns the text "null", not a null reference.
	 */
	public static String stateName(int state) {
	  switch (state) {
	  	case 1: return "CREATED";
	  	case 2: return "CREATION_FAILED";
	  	case 3: return "DISMISSED";
	  	case 4: return "AD_CLICKED";
	  }
	  return "null";
	}

	// Maps a zero-based index to its one-based code; other values map to 0.
	public static int nextState(int state) {
      switch (state) {
        case 0: return 1;
        case 1: return 2;
        case 2: return 3;
        case 3: return 4;
        case 4: return 5;
        case 5: return 6;
        case 6: return 7;
        default: return 0;
      }
    }

	/**
	 * Codes 1 to 7 map to network names; other codes also return the text "null".
	 */
	public static String networkName(int network) {
	  switch (network) {
	  	case 1: return "UNKNOWN";
	  	case 2: return "APPBRAIN";
	  	case 3: return "ADMOB";
	  	case 4: return "FACEBOOK";
	    case 5: return "CHARTBOOST";
	  	case 6: return "INMOBI";
	  	case 7: return "MOPUB";
	  }
	  return "null";
	}
	
	/**
	 * Plain concatenation; a null argument shows up as the text null.
	 */
	public static String concat(String string1, String string2) {
	  return string1 + string2;
	}
	
}
