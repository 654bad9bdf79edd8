package com.solrolix.pay.util;

/**
 * Codes repeat across indices (26 and 27 both give 30001), so a code does not identify a single
 * item.
 */
public class Constants {
	// Pay codes indexed by item index; an empty entry means the item has no pay code.
	public static String[] PAYCODES = {"30003", "30004", "30005", "30006", "30007", "", "", "", "", "", "", "", "", "",
            "30008", "30009", "30010", "", "", "", "", "", "", "", "", "", "30001", "30001", "30002", "30002", "30002",
            "30002", "", "", "", "", "", "", "30011", "30013", "30012", "30015", "30015", "30015", "30015", "30015",
            "30015", "30015", "30015", "30014", "", ""};
	
}
