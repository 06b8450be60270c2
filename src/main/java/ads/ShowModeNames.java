/*
 * Maps show-mode codes 1 to 3 to their names; any other code returns the string null.
 */
package ads;

public final class ShowModeNames {


    public static String showModeName(int showModeCode) {
        if(showModeCode == 1) {
            return "SMART";
        }
        if(showModeCode == 2) {
            return "MORE_APPS";
        }
        if(showModeCode == 3) {
            return "SINGLE_APP";
        }
        return "null";
    }
}
