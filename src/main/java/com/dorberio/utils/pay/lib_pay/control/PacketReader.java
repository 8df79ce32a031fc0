/*
 * Reads length-prefixed strings from a binary stream: one byte gives the length, then that many
 * bytes are decoded as UTF-8, falling back to the platform charset.
 */
package com.dorberio.utils.pay.lib_pay.control;

import java.io.DataInputStream;
import java.io.InputStream;

public class PacketReader {

	// 先读一个字节的长度，再按该长度读取字符串
	public static String readString(DataInputStream dis) throws Exception {
		// read() gives -1 at end of stream, which the len > 0 check turns into an empty string.
		int len = dis.read();
		return readString(dis, len);
	}

	public static String readString(InputStream in, int len) throws Exception {
		if (len > 0) {
			byte[] nick = new byte[len];
			new DataInputStream(in).readFully(nick, 0, len);
			String vstring = "";
			try {
				vstring = new String(nick, "UTF-8");
			} catch (Exception e) {
				vstring = new String(nick);
			}
			return vstring;
		} else {
			return "";
		}
	}
}
