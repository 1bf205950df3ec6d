/*
 * Hands out colours from a fixed palette of twelve hex strings in round-robin order, with one
 * static position shared by all callers.
 */
package english.hindi.ketchme.dictionary.Util;

import android.graphics.Color;

public class ColorCycler {
	public static int index = 0;
	private static final String colors[] = new String[] { "#c62828", "#AD1457", "#6A1B9A", "#512DA8", "#1565C0", "#00695C", "#2E7D32", "#689F38", "#F9A825", "#EF6C00", "#5D4037", "#424242" };

	public static final int nextColor() {
		int color = 0;
		// The wrap happens before reading, so the twelfth call returns the last colour and the
		// thirteenth returns the first again.
		if(index == colors.length) index = 0;
		color = index;
		index++;
		return Color.parseColor(colors[color]);
	}
}
