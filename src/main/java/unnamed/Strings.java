/*
 * Holds the display texts as public static fields that are not final, so any code can replace
 * them; the help screen draws labelHelp and the two instruction lines.
 */
package unnamed;

/**
 * The texts the screens show.
 */
public final class Strings {

    public static String labelLevels = "LEVELS";
    public static String labelHelp = "HELP";
    public static String labelTitle = "TITLE";
    public static String solvedMessage = "SOLVED!";
    public static String creditLine1 = "CREDITS";
    public static String creditLine2 = "CODE AND ART BY THE TEAM";
    public static String titleSuffix = " PUZZLE";
    public static String studioPrefix = "BY ";
    public static String instructionLine1 = "TAP A TILE BESIDE THE GAP";
    public static String instructionLine2 = "TO SLIDE IT IN. ORDER THEM ALL.";
}
