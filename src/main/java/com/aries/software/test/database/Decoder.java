package com.aries.software.test.database;

/**
 * Question text as the app shows it. The app's own questions are stored as plain text, so the
 * text comes back as stored; the table from the native library is kept as it is given.
 */
public class Decoder {
    private static int[] tbl = new int[0];

    public static void setTbl(int[] values) {
        tbl = values;
    }

    public static String decodeToString(String text) {
        return text;
    }
}
