/*
 * Holds one named int identifier, dbscript, as a compile-time constant copied into readers.
 */
package cn.zalvovo.usercenter;

public final class RawRes{
		
		public static final int dbscript = 0x7f070000;
	public RawRes(){		
	}
}
