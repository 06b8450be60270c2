/*
 * Maps theme codes 1 to 3 to SMART, LIGHT and DARK; other codes give the string null.
 */
package ads;

public final class ThemeNames {

    public static String themeName(int themeCode) {
        if(themeCode == 1) {
            return "SMART";
        }
        if(themeCode == 2) {
            return "LIGHT";
        }
        if(themeCode == 3) {
            return "DARK";
        }
        return "null";
    }

}
