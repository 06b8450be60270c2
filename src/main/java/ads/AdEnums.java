/*
 * Static converters between int codes and constant names for statuses, sizes and triggers; every
 * code starts at 1.
 */
package ads;

public final class AdEnums {
    /**
     * Maps 1 to 3 onto UNKNOWN, NOT_REQUIRED and REQUIRED; any other code reaches throw null,
     * which raises a NullPointerException.
     */
    public static String statusName(int statusCode) {
        if(statusCode == 1) {
            return "UNKNOWN";
        }
        if(statusCode == 2) {
            return "NOT_REQUIRED";
        }
        if(statusCode == 3) {
            return "REQUIRED";
        }
        throw null;
    }

    public static String sizeName(int sizeCode) {
        if(sizeCode == 1) {
            return "STANDARD";
        }
        if(sizeCode == 2) {
            return "LARGE";
        }
        if(sizeCode == 3) {
            return "RESPONSIVE";
        }
        if(sizeCode == 4) {
            return "MATCH_PARENT";
        }
        // An unknown size code returns the four-letter string null, not a null reference;
        // triggerName does the same.
        return "null";
    }

    public static String triggerName(int triggerCode) {
        if(triggerCode == 1) {
            return "USER_COMEBACK";
        }
        if(triggerCode == 2) {
            return "ACTIVITY_STARTED";
        }
        return "null";
    }

    /**
     * Inverse of statusName, so UNKNOWN gives 1 and REQUIRED gives 3; an unmatched name raises an
     * IllegalArgumentException naming it, and a null name raises a NullPointerException.
     */
    public static int fromName(String statusName) {
        if(statusName == null) {
            throw new NullPointerException("Name is null");
        }
        if(statusName.equals("UNKNOWN")) {
            return 1;
        }
        if(statusName.equals("NOT_REQUIRED")) {
            return 2;
        }
        else if(statusName.equals("REQUIRED")) {
            return 3;
        }
        else {
            String format = "No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.".concat(statusName);
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Passes codes 1 and 2 through unchanged; 3 or any other value throws a NullPointerException.
     */
    public static int toValue(int statusCode) {
        if(statusCode == 1) {
            return 1;
        }
        if(statusCode != 2) {
            throw null;
        }
        return 2;
    }

}
