/*
 * Gives the six XML resources their int IDs under type byte 0x14, numbered 0 to 5 in name order,
 * for lookups such as Resources.getXml.
 */
package com.pj.portraitaiartist.oldpainting;

public final class R$xml {
	public static final int mnopqr_sharefilepaths = 0x7f140000;
	public static final int standalone_badge = 0x7f140001;
	public static final int standalone_badge_gravity_bottom_end = 0x7f140002;
	public static final int standalone_badge_gravity_bottom_start = 0x7f140003;
	public static final int standalone_badge_gravity_top_start = 0x7f140004;
	public static final int standalone_badge_offset = 0x7f140005;

	private R$xml() {
	}
}
