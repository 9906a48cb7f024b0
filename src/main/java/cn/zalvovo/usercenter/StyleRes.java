/*
 * Holds five named int identifiers as compile-time constants; the 0x7F0A and 0x7f0a spellings
 * denote the same kind of number, since Java ignores hex letter case.
 */
package cn.zalvovo.usercenter;

public final class StyleRes{
		public static final int MaterialDialogButtonStyle= 0x7F0A00A5;
		public static final int MaterialDialogButtonTextStyle = 0x7F0A00A6;

		public static final int MaterialDialogStyle =0x7F0A00A7;
		public static final int user_center_fun_item = 0x7F0A012F;
		public static final int user_center_fun_item_rv = 0x7f0a0130;
	public StyleRes(){		
	}
}
